/*
 * Collects the items queried for one station and sends them as a single summary ticket through the
 * KPOS print service. The request must name a station and a group type, and the shop's print
 * channel must be KPOS; the request is then copied into a PrintUnMakeItemModel. doBusiness queries
 * the station's items and refuses batches of 1000 or more. It then builds a BatchPrintModel with
 * one ticket whose orders are grouped by order id. Joined, combo and shared-main items are nested
 * under their main item or flattened into separate rows, depending on their type and fulfil
 * status.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PrintSummaryWayEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.PrintUnMakeItemRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintUnMakeItemModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrintUnMakeItemProcessor extends AbstractProcessor<PrintUnMakeItemModel, PrintUnMakeItemRequest, CommonBizDTO> {
    /**
     * KPOS 打印单次最大打印数量
     */
    public static final int PRINT_MAX_ITEM = 1000;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private PrintService printService;
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Override
    protected void preTransValidate(PrintUnMakeItemRequest parameter, ParamContext context) {
        // Any non-blank group type passes here; buildBatchPrintModel treats every value other than
        // the dish code as table summary.
        AssertUtil.isNotNull(parameter.getStationId(), "站点ID不能为空");
        AssertUtil.isNotBlank(parameter.getGroupType(), "打印分组类型不能为空");
        // The channel is checked before conversion, so a shop not set to KPOS fails before any
        // item query runs.
        PrintChannelEnum pce = kdsSettingsService.queryPrintChannel();
        AssertUtil.isTrue(PrintChannelEnum.KPOS == pce, "未开启KPOS打印！");
    }

    @Override
    protected void afterTransValidate(PrintUnMakeItemModel printUnMakeItemModel, ParamContext context) {

    }

    @Override
    protected PrintUnMakeItemModel trans(PrintUnMakeItemRequest printUnMakeItemRequest, ParamContext context) {
        // Copies the request fields unchanged; no token is copied, because buildBatchPrintModel
        // takes it from the RPC context.
        PrintUnMakeItemModel model = new PrintUnMakeItemModel();
        model.setStationId(printUnMakeItemRequest.getStationId());
        model.setGroupType(printUnMakeItemRequest.getGroupType());
        model.setShopId(printUnMakeItemRequest.getShopId());
        model.setBrandId(printUnMakeItemRequest.getBrandId());
        model.setUserInfo(printUnMakeItemRequest.getUserInfo());
        model.setDeviceId(printUnMakeItemRequest.getDeviceId());
        return model;
    }

    @Override
    protected CommonBizDTO doBusiness(PrintUnMakeItemModel model, ParamContext context) {
        // The query is fixed to the station, with combos included, order display mode and precise
        // search, so only the station id comes from the request.
        QueryFulfillItemsModel queryFulfillItemsModel = new QueryFulfillItemsModel();
        queryFulfillItemsModel.setStationId(model.getStationId());
        queryFulfillItemsModel.setShowCombo(true);
        queryFulfillItemsModel.setDisplayModel(OrderDisplayModelEnum.ORDER);
        queryFulfillItemsModel.setSearchType(SearchTypeEnum.PRECISE);
        List<TaskOrderItemModel> itemList = queryFulfillTaskService.queryOrderItemList(queryFulfillItemsModel);
        // The limit counts top-level rows returned by the query, not combo sub items or joined
        // items. Because it uses >=, exactly 1000 rows are refused while 999 are printed. It runs
        // before the emptiness check.
        AssertUtil.isFalse(itemList.size() >= PRINT_MAX_ITEM, "菜品打印一次性建议不超过" + PRINT_MAX_ITEM + "张，打印过多可能出现打印机过热的情况进而损坏打印机");
        // An empty result prints nothing, yet the method still returns SUCCESS.
        if (CollectionUtil.isNotEmpty(itemList)) {
            BatchPrintModel batchPrintModel = buildBatchPrintModel(itemList, model);
            printService.kposPrintTicket(batchPrintModel);
        }
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrintUnMakeItemRequest printUnMakeItemRequest, ParamContext context) {
        // 不需要加锁
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(PrintUnMakeItemModel printUnMakeItemModel, ParamContext context) {
        return ListUtil.list(false);
    }

    private BatchPrintModel buildBatchPrintModel(List<TaskOrderItemModel> models, PrintUnMakeItemModel printUnMakeItemModel){
        BatchPrintModel printModel = new BatchPrintModel();
        // The token is taken from the current RPC context when one exists; without a context the
        // batch model's token stays unset.
        if (ObjectUtil.isNotNull(RpcContextManager.getRpcContext())){
            printModel.setToken(RpcContextManager.getRpcContext().getToken());
        }
        printModel.setBrandId(printUnMakeItemModel.getBrandId());
        printModel.setShopId(printUnMakeItemModel.getShopId());
        printModel.setUserInfo(printUnMakeItemModel.getUserInfo());
        printModel.setDeviceId(printUnMakeItemModel.getDeviceId());
        // Every batch built here has this one ticket type and exactly one ticket, and that ticket
        // holds all the orders.
        printModel.setReceiptType(TicketTypeEnum.NOT_DISH_SUMMARY_BILL);

        List<PrintTicketModel> printTicketModels = new ArrayList<>();
        printModel.setPrintTicketModelList(printTicketModels);

        PrintTicketModel printTicketModel = new PrintTicketModel();
        printTicketModels.add(printTicketModel);

        // Only the dish group code selects dish summary; any other group type, including an
        // unrecognized one, falls back to table summary. The ticket receives the print mapping
        // code, not the group code.
        if(PrintSummaryWayEnum.DISH.getCode().equals(printUnMakeItemModel.getGroupType())){
            printTicketModel.setSummaryWay(PrintSummaryWayEnum.DISH.getPrintMappingCode());
        }else {
            printTicketModel.setSummaryWay(PrintSummaryWayEnum.TABLE.getPrintMappingCode());
        }

        // 默认打印菜品编号
        printTicketModel.setPrintCodeFlag(YesOrNoEnum.Y);

        printTicketModel.setOrderList(buildOrderList(models));

        return printModel;
    }

    private List<PrintOrderModel> buildOrderList(List<TaskOrderItemModel> models){
        List<PrintOrderModel> printOrderModels = new ArrayList<>();
        // Groups items by order id in a HashMap, so printed orders follow hash iteration rather
        // than query order. Items inside one order keep their query order, and items with a null
        // order id share one group.
        Map<String, List<TaskOrderItemModel>> map = new HashMap<>();
        for (TaskOrderItemModel task: models) {
            if(CollectionUtil.isEmpty(map.get(task.getOrderId()))){
                map.put(task.getOrderId(), new ArrayList<>());
            }
            map.get(task.getOrderId()).add(task);
        }
        for (Map.Entry<String, List<TaskOrderItemModel>> entry: map.entrySet()){
            if(CollectionUtil.isEmpty(entry.getValue())){
                continue;
            }
            PrintOrderModel printOrderModel = new PrintOrderModel();
            // Order-level header fields are read only from the first item of each group; differing
            // values on later items of that order are ignored.
            TaskOrderItemModel itemModel = entry.getValue().get(0);
            printOrderModel.setOrderModel(buildOrderModel(itemModel));
            printOrderModel.setOrderItemList(buildOrderItemList(entry.getValue()));
            printOrderModels.add(printOrderModel);
        }
        return printOrderModels;
    }

    private OrderModel buildOrderModel(TaskOrderItemModel itemModel){
        OrderModel model = new OrderModel();
        model.setOrderId(itemModel.getOrderId());
        model.setOrderNo(itemModel.getOrderNo());
        model.setFulfillCode(itemModel.getFulfillCode());
        model.setOrderType(itemModel.getOrderType());
        model.setRemark(itemModel.getOrderRemark());
        model.setOpenTime(itemModel.getOpenTime());
        model.setPackFlag(itemModel.getOrderPackFlag());
        // Item count and diners come from the first row's order-level fields, not from counting
        // the grouped items.
        model.setItemCount(itemModel.getOrderItemNum());
        model.setDinersNum(itemModel.getDinersNum());
        return model;
    }

    private List<PrintOrderItemModel> buildOrderItemList(List<TaskOrderItemModel> taskItems){
        List<PrintOrderItemModel> itemModels = new ArrayList<>();
        for (TaskOrderItemModel itemModel: taskItems){
            PrintOrderItemModel model = new PrintOrderItemModel();
            // Each row starts as the converted item; the checks below only attach nested lists or,
            // for a finished shared main, replace the row.
            model.setOrderItemModel(orderItemTransform.taskOrderItemToOrderItem(itemModel));

            // 主关联主品
            if(JoinItemTypeEnum.MAIN.getCode().equals(itemModel.getJoinItemType())){
                // Joined items hang under this main as its join list.
                model.setJoinItemList(orderItemTransform.taskOrderItemsToOrderItems(itemModel.getJoinItems()));
            }
            // 套餐
            if(ItemTypeEnum.COMBO.getCode().equals(itemModel.getItemType())){
                // A combo gets its sub task items as sub items; one item can match both this rule
                // and a join rule.
                model.setSubItemList(orderItemTransform.taskOrderItemsToOrderItems(itemModel.getSubTaskItems()));
            }

            // 多人共用主品
            if(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode().equals(itemModel.getJoinItemType())){
                // 完成
                if(FulfillStatusEnum.FINISH.getCode().equals(itemModel.getFulfillStatus())){
                    // Once the shared main is finished, each joined item becomes its own top-level
                    // row, and the continue skips the main row itself. Example: a finished shared
                    // main with joins A and B yields rows A and B only. If it is unfinished, it
                    // yields one main row with A and B nested.
                    for(TaskOrderItemModel taskItem : itemModel.getJoinItems()){
                        PrintOrderItemModel item = new PrintOrderItemModel();
                        item.setOrderItemModel(orderItemTransform.taskOrderItemToOrderItem(taskItem));
                        itemModels.add(item);
                    }
                    continue;
                }
                // An unfinished shared main keeps its joined items nested, the same as a plain
                // main item.
                model.setJoinItemList(orderItemTransform.taskOrderItemsToOrderItems(itemModel.getJoinItems()));
            }
            itemModels.add(model);
        }
        return itemModels;
    }

    private BigDecimal getItemNum(List<TaskFlowModel> taskItems) {
        if (CollectionUtil.isEmpty(taskItems)) {
            return BigDecimal.ZERO;
        }
        BigDecimal uncompletedNum = BigDecimal.ZERO;
        for (TaskFlowModel taskFlowModel : taskItems) {
            BigDecimal unfinishedItemNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
            if (unfinishedItemNum.compareTo(uncompletedNum) > 0) {
                uncompletedNum = unfinishedItemNum;
            }
        }
        return uncompletedNum;
    }
}
