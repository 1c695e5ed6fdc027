/*
 * Collects failed print tasks for a shop from two sources and returns them as one list, newest
 * first. Tasks recorded by this KDS come from PrinterTaskService and are tagged with the KDS data
 * source. When the shop's print channel is KPOS and both KposVCHelper.allowPrint() and the
 * client's version code allow it, failed records are also fetched from the KPOS print facade and
 * converted into PrinterTaskModel. The merged list is sorted by creation time and wrapped in a
 * TaskFailListModel with residue size zero before becoming the response DTO.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryFailTaskRequest;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.QueryFailTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintRecordDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.FulfillPrintKdsFacade;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryFailTaskListResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取一体机打印失败的单据列表
 */
@Component
public class QueryFailTaskProcessor extends KposBaseProcess<QueryFailTaskModel, QueryFailTaskRequest, PrinterFailTaskDTO> {
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private PrinterTaskService printerTaskService;
    @Autowired
    private PrinterTransform printerTransform;

    @Override
    protected void preTransValidate(QueryFailTaskRequest param, ParamContext paramContext) {
        // Only the page size is required; a null page size fails through AssertUtil.
        AssertUtil.isNotNull(param.getPageSize(), "每页条数不能为空");
    }

    @Override
    protected QueryFailTaskModel trans(QueryFailTaskRequest param, ParamContext paramContext) {
        QueryFailTaskModel model = new QueryFailTaskModel();
        model.setBrandId(param.getBrandId());
        model.setShopId(param.getShopId());
        model.setLastTaskId(param.getLastTaskId());
        model.setPageSize(param.getPageSize());
        // The print channel comes from KDS settings rather than the request, and the client flag
        // from the request's version code; both gate the KPOS lookup in doBusiness.
        model.setPrintChannel(kdsSettingsService.queryPrintChannel());
        model.setClientAllowKposPrint(KdsVCHelper.allowKposPrint(param.getVersionCode()));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryFailTaskModel model, ParamContext paramContext) {

    }

    @Override
    protected PrinterFailTaskDTO doBusiness(QueryFailTaskModel model, ParamContext paramContext) {
        // 1 kds 打印失败的记录
        List<PrinterTaskModel> taskList = ListUtil.list(false);
        List<PrinterTaskModel> taskModels = printerTaskService.queryTaskFailList();
        if (CollectionUtil.isNotEmpty(taskModels)) {
            // Marks each local task with the KDS data source so entries in the merged list can be
            // told apart by origin.
            taskModels.forEach(taskModel -> taskModel.setDataSource(PrintChannelEnum.KDS.getCode()));
            taskList.addAll(taskModels);
        }
        // 2 kpos 打印失败的记录
        if (ObjectUtil.equal(model.getPrintChannel(), PrintChannelEnum.KPOS) && KposVCHelper.allowPrint() && model.isClientAllowKposPrint()) {
            // 访问kpos接口取得kpos打印失败任务
            QueryTaskRequest queryFailTaskRequest = buildKposFailTaskRequest(model);
            // checkAndGet unwraps the facade result; a null response or empty record list converts
            // to an empty list.
            CommonBizResult<QueryFailTaskListResponse> response = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class).queryFailTaskList(queryFailTaskRequest);
            List<PrinterTaskModel> printerTaskModels = covertPrinterTaskModels(KposResultUtil.checkAndGet(response));
            if (CollectionUtil.isNotEmpty(printerTaskModels)) {
                taskList.addAll(printerTaskModels);
            }
        }

        // Collections.sort is stable, so tasks with equal creation times keep insertion order,
        // local ones ahead of KPOS ones.
        Collections.sort(taskList, new GmtCreateComparator());
        TaskFailListModel failListModel = new TaskFailListModel();
        failListModel.setResidueSize(0);
        failListModel.setTaskList(taskList);
        return printerTransform.toPrinterFailTaskDTO(failListModel);
    }

    @Override
    public List<EventMessage> event(QueryFailTaskModel model, ParamContext paramContext) {
        return null;
    }

    /**
     * Converts each KPOS record and drops null records; a null response or a null or empty record
     * list yields an empty list.
     */
    private List<PrinterTaskModel> covertPrinterTaskModels(QueryFailTaskListResponse response) {
        if (ObjectUtil.isNull(response) || CollectionUtil.isEmpty(response.getRecordList())) {
            return ListUtil.empty();
        }
        List<PrinterTaskModel> modelList = ListUtil.list(false);
        for (PrintRecordDTO record : response.getRecordList()) {
            PrinterTaskModel taskModel = covertPrinterTaskDTO(record);
            if (ObjectUtil.isNotNull(taskModel)) {
                modelList.add(taskModel);
            }
        }
        return modelList;
    }

    /**
     * Maps one KPOS print record to a task model marked KPOS as both print channel and data
     * source; the record number becomes the task id, the ticket name the printer name, and the
     * parsed print time the creation time used for sorting.
     */
    private PrinterTaskModel covertPrinterTaskDTO(PrintRecordDTO record) {
        if (ObjectUtil.isNull(record)) {
            return null;
        }
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        printerTaskModel.setFulfillCode(buildFulfillCode(record));
        printerTaskModel.setTaskId(record.getRecordNo());
        printerTaskModel.setPrinterName(record.getTicketName());
        // Translates the KPOS receipt type code into this system's ticket type code.
        printerTaskModel.setReceiptType(TicketTypeEnum.getEnumByKposCode(record.getReceiptType()).getCode());
        printerTaskModel.setFailReason(record.getPrintErrReason());
        printerTaskModel.setGmtCreate(DateUtil.parseDate(record.getPrintTime()));
        printerTaskModel.setPrintChannel(PrintChannelEnum.KPOS.getCode());
        printerTaskModel.setDataSource(PrintChannelEnum.KPOS.getCode());
        return printerTaskModel;
    }

    /**
     * Take-out orders whose biz source maps to a known OrderSourceEnum get the platform name
     * prefixed, e.g. dinner number "12" becomes platformName + "外卖#12"; other orders, or take-out
     * with an unknown source, use the dinner number alone.
     */
    private String buildFulfillCode(PrintRecordDTO record) {
        if (StringUtil.equals(record.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())) {
            // 外卖订单
            OrderSourceEnum byCode = OrderSourceEnum.toEnum(record.getBizSource());
            if (ObjectUtil.isNotNull(byCode)) {
                return new StringBuffer(byCode.getPlatformName()).append("外卖").append("#").append(record.getDinnerNumber()).toString();
            }
        }
        return record.getDinnerNumber();
    }

    private QueryTaskRequest buildKposFailTaskRequest(QueryFailTaskModel model) {
        QueryTaskRequest request = new QueryTaskRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Asks KPOS for records from the shop's print time limit onward with a fixed page size of
        // 100, independent of the request's page size.
        request.setStartTime(ShopConfig.getPrintTimeLimit());
        request.setPageSize(100);
        return request;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFailTaskRequest param, ParamContext paramContext) {
        return null;
    }

    /**
     * Orders tasks by creation time, newest first, and places tasks with no creation time after
     * all dated ones.
     */
    static class GmtCreateComparator implements Comparator<PrinterTaskModel> {

        @Override
        public int compare(PrinterTaskModel o1, PrinterTaskModel o2) {
            //降序排序
            if (ObjectUtil.isNotNull(o1.getGmtCreate()) && ObjectUtil.isNotNull(o2.getGmtCreate())) {
                // Arguments are swapped for descending order: o1 at 1000 ms and o2 at 2000 ms
                // gives Long.compare(2000, 1000) = 1, so o1 sorts after the newer o2.
                return Long.compare(o2.getGmtCreate().getTime(), o1.getGmtCreate().getTime());
            }
            if (ObjectUtil.isNull(o1.getGmtCreate()) && ObjectUtil.isNull(o2.getGmtCreate())) {
                return 0;
            }
            // Exactly one time is null here; a null o1 returns 1 to move it after o2, and a null
            // o2 returns -1.
            return ObjectUtil.isNull(o1.getGmtCreate()) ? 1 : -1;
        }
    }

}
