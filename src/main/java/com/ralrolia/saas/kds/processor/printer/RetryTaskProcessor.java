/*
 * Retries failed print tasks named by a list of task ids, routing them by the request's data
 * source. On the KPOS channel the ids go straight to the printer facade's repair call. On the KDS
 * channel, which is also the fallback, trans loads the tasks and their printers, and
 * afterTransValidate checks them against that model. doBusiness then resets each task to printing
 * and sends one batch per printer. Tasks whose own print channel is KPOS are forwarded one at a
 * time to the KPOS task service, and their outcome is written back to the repository.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.RetryTaskRequest;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTaskModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTicketModel;
import com.ralrolia.saas.kds.model.printer.task.RetryTaskModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RetryTaskProcessor extends AbstractProcessor<RetryTaskModel, RetryTaskRequest, CommonBizDTO> {
    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Autowired
    private KposPrinterTaskService kposPrinterTaskService;
    @Autowired
    private PrinterServiceFacade  printerServiceFacade;
    @Autowired
    private PrinterTaskRepository printerTaskRepository;
    @Autowired
    private PrinterTaskService printerTaskService;

    @Override
    protected void preTransValidate(RetryTaskRequest request, ParamContext context) {
        // The id list is required for every client version.
        AssertUtil.isNotEmpty(request.getTaskIdList(), CommonErrorCode.ILLEGAL_PARAMETERS, "任务id不能为空");
        // The data source is demanded only when the version code allows KPOS printing; otherwise
        // it may be absent and trans falls back to KDS.
        if (KdsVCHelper.allowKposPrint(request.getVersionCode())) {
            AssertUtil.isNotNull(PrintChannelEnum.toEnum(request.getDataSource()), CommonErrorCode.ILLEGAL_PARAMETERS, "数据来源为空或错误");
        }
    }

    @Override
    protected RetryTaskModel trans(RetryTaskRequest request, ParamContext context) {
        RetryTaskModel model = new RetryTaskModel();
        PrintChannelEnum pce = PrintChannelEnum.toEnum(request.getDataSource());
        // toEnum can yield null for a missing or unknown code, so any such value is treated as the
        // KDS channel.
        if (ObjectUtil.isNull(pce)) {
            pce = PrintChannelEnum.KDS;
        }
        model.setPrintChannelEnum(pce);
        // The KPOS path keeps only the raw ids; tasks are neither loaded nor validated locally.
        if (ObjectUtil.equal(pce, PrintChannelEnum.KPOS)) {
            model.setPrintTaskIds(request.getTaskIdList());
        } else {
            List<PrinterTaskModel> list = printerTaskService.queryPrinterTaskByTaskId(request.getTaskIdList());
            // Each distinct printer id is looked up once, in first-seen order. For example, tasks
            // on printers A, A, B cause two lookups.
            Map<String, KdsPrinterModel> map = new LinkedHashMap<>();
            if (CollectionUtil.isNotEmpty(list)) {
                for (PrinterTaskModel printerTask : list) {
                    if (map.containsKey(printerTask.getPrinterId())) {
                        continue;
                    }
                    KdsPrinterModel printerById = kdsPrinterService.getPrinterById(printerTask.getPrinterId());
                    // Unknown printers are left out of the map, so afterTransValidate later
                    // rejects any non-KPOS task that points at them.
                    if (ObjectUtil.isNull(printerById)) {
                        continue;
                    }
                    map.put(printerTask.getPrinterId(), printerById);
                }
            }
            model.setPrinterMap(map);
            model.setTaskList(list);
        }
        return model;
    }

    @Override
    protected void afterTransValidate(RetryTaskModel model, ParamContext context) {
        if (ObjectUtil.equal(model.getPrintChannelEnum(), PrintChannelEnum.KPOS)) {
            // For the KPOS channel only the local KPOS version support is checked.
            AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        } else {
            // Fails when none of the requested ids matched a stored task.
            AssertUtil.isNotEmpty(model.getTaskList(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印任务不存在");
            for (PrinterTaskModel printerTask : model.getTaskList()) {
                // Tasks stored with the KPOS channel skip the printer, ticket type and status
                // checks below and need only KPOS version support.
                if (StringUtil.equals(printerTask.getPrintChannel(), PrintChannelEnum.KPOS.getCode())) {
                    AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
                    continue;
                }
                AssertUtil.isTrue(model.getPrinterMap().containsKey(printerTask.getPrinterId()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印机信息不存在");
                AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(printerTask.getReceiptType()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "票据类型不存在");
                // Only tasks currently in FAIL status may be retried.
                AssertUtil.isTrue(StringUtil.equals(printerTask.getPrinterStatus(), PrintStatusEnum.FAIL.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "该状态不允许操作");
            }
        }
    }

    @Override
    protected CommonBizDTO doBusiness(RetryTaskModel model, ParamContext context) {
        // trans never leaves the channel null, so the switch always has a value to test.
        switch (model.getPrintChannelEnum()) {
            case KDS:
                printVimKdsChannel(model);
                break;
            case KPOS:
                printVimKposChannel(model);
                break;
            default:break;
        }
        return CommonBizDTO.SUCCESS;
    }

    private void printVimKposChannel(RetryTaskModel model) {
        printerServiceFacade.repairTask(model.getPrintTaskIds());
    }

    private void printVimKdsChannel(RetryTaskModel model) {
        Map<String, BatchTaskModel> map = new LinkedHashMap<>();
        Map<String, KdsPrinterModel> printerMap = model.getPrinterMap();
        for(PrinterTaskModel printerTask: model.getTaskList()) {
            // KPOS-channel tasks are not batched; each is sent synchronously before the KDS batch
            // is built.
            if (StringUtil.equals(printerTask.getPrintChannel(), PrintChannelEnum.KPOS.getCode())) {
                sendPrintToKpos(printerTask);
                continue;
            }
            // Resets the task as a fresh attempt: status becomes printing, the previous failure
            // reason is cleared and it is marked unread.
            printerTask.setPrinterStatus(PrintStatusEnum.PRINTING.getCode());
            printerTask.setFailReason("");
            printerTask.setReadFlag(YesOrNoEnum.N.getCode());
            // The print time is stamped only when the business data parses to a JSON object;
            // otherwise the data is left unchanged.
            JSONObject object = JsonUtil.parseObject(printerTask.getBusinessData());
            if (object != null) {
                object.put("printerTime", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                printerTask.setBusinessData(object.toJSONString());
            }
            // Non-null here because afterTransValidate required every non-KPOS task's printer to
            // be in this map.
            KdsPrinterModel printer = printerMap.get(printerTask.getPrinterId());
            TicketTypeEnum enumByCode = TicketTypeEnum.getEnumByCode(printerTask.getReceiptType());
            PrinterTicketModel ticket = new PrinterTicketModel();
            ticket.setReceiptType(enumByCode);
            ticket.setPrinterTaskModel(printerTask);
            ticket.setRetryFlag(true);
            // Template data is resolved for each ticket from that task's printer and ticket type.
            ticket.setTemplateData(printerTaskService.getTemplateData(printer, enumByCode));
            BatchTaskModel batchTask;
            List<PrinterTicketModel> list ;
            // Groups tickets by printer id in first-seen order. For example, t1 on A, t2 on B and
            // t3 on A give batches A:[t1, t3] and B:[t2].
            if ((batchTask = map.get(printerTask.getPrinterId())) == null) {
                list = Lists.newLinkedList();
                batchTask = new BatchTaskModel();
                batchTask.setKdsPrinterModel(printer);
                batchTask.setTicketList(list);
                map.put(printerTask.getPrinterId(), batchTask);
            } else {
                list = batchTask.getTicketList();
            }
            list.add(ticket);
            batchTask.setTicketList(list);
        }
        LinkedList<BatchTaskModel> list = Lists.newLinkedList(map.values());
        // All printers' batches are handed over together in a single call.
        printerTaskService.sendBatchTaskList(list, null);
    }

    private void sendPrintToKpos(PrinterTaskModel model) {
        KposPrintTaskModel kposTask = new KposPrintTaskModel();
        // Brand and shop come from the local server context, not from the task.
        kposTask.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        kposTask.setShopId(LocalServerSpringHolder.getContext().getShopId());
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        // Without an RPC context, user info, device id and token are simply left unset.
        if (ObjectUtil.isNotNull(rpcContext)) {
            kposTask.setUserInfo(rpcContext.getUserInfo());
            kposTask.setDeviceId(rpcContext.getDeviceId());
            kposTask.setToken(rpcContext.getToken());
        }
        kposTask.setPrinterTaskModel(model);
        CommonBizResult<Boolean> result = kposPrinterTaskService.sendToKposPrint(kposTask);
        // Status is set from the KPOS call's success flag, and its error message is stored as the
        // fail reason.
        model.setPrinterStatus((result.isSuccess() ? PrintStatusEnum.SUCCESS : PrintStatusEnum.FAIL).getCode());
        model.setFailReason(result.getErrorMsg());
        // The outcome is persisted before the result is checked, so it is stored even if the check
        // then reacts to a failed call.
        printerTaskRepository.updatePrintStatus(model);
        CommonBizResultUtil.check(result);
    }

    @Override
    public List<EventMessage> event(RetryTaskModel model, ParamContext context) {
        // Retrying publishes no events.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(RetryTaskRequest request, ParamContext context) {
        // No lock keys are supplied for a retry.
        return null;
    }
}
