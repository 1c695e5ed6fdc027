/*
 * Converts kitchen order items between persistence records, domain models, display DTOs and
 * external client DTOs, and reshapes them for the screens that show them. A task-level item's
 * quantities come from its task flows: only started flows count, and they are grouped per stall.
 * Items are also split into one-unit pieces for per-portion display, same-key table items are
 * merged into one entry, and a combo child is wrapped in a synthetic parent. Display signs and
 * operate flags are picked from ordered priority chains. Sub-item, join-item and join-parent links
 * are followed recursively, so the output mirrors the input tree.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.DivideItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StallFulfillDishModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.UnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.constants.DishWarnConstants;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.helper.FulfillStatusHelper;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.stereotype.Component;

/**
 * Has no fields. Each result depends only on the arguments, the OrderItemCovert mapper and, in
 * getItemSign and transOrderModelToDo, the current clock. Many methods fill only some target
 * fields by hand, so a field left unset here stays at the value the DTO or model constructor gives
 * it.
 */
@Component
public class OrderItemTransformImpl implements OrderItemTransform {

    /**
     * Pure delegation to the mapper; no field is adjusted after mapping.
     */
    @Override
    public OrderItemModel transOrderDoToModel(OrderItemDO orderItemDO) {
        return OrderItemCovert.INSTANCE.covertOrderItemDoToModel(orderItemDO);
    }

    @Override
    public List<OrderItemModel> transOrderDosToModels(List<OrderItemDO> orderItems) {
        // A null or empty input gives back ListUtil.list(false) instead of null, so callers can
        // loop over the result without a null check.
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.list(false);
        }

        // Sized to the input because exactly one model is produced per record, in input order.
        List<OrderItemModel> models = new ArrayList<>(orderItems.size());
        for (OrderItemDO item : orderItems) {
            models.add(transOrderDoToModel(item));
        }
        return models;
    }

    /**
     * Used on the normal save path: the mapped record's modification time is always overwritten
     * with the current time, whatever the model carried.
     */
    @Override
    public OrderItemDO transOrderModelToDo(OrderItemModel orderItemModel) {
        OrderItemDO orderItemDO = OrderItemCovert.INSTANCE.covertOrderItemModelToDo(orderItemModel);
        orderItemDO.setGmtModified(new Date());
        return orderItemDO;
    }
    /**
     * Unlike transOrderModelToDo, this leaves gmtModified exactly as the mapper produced it, so a
     * synced record keeps its source timestamp instead of being re-stamped.
     */
    @Override
    public OrderItemDO transSyncOrderModelToDo(OrderItemModel orderItemModel) {
        return OrderItemCovert.INSTANCE.covertOrderItemModelToDo(orderItemModel);
    }

    @Override
    public List<OrderItemDO> transOrdersModelToDos(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.list(false);
        }

        List<OrderItemDO> models = new ArrayList<>(orderItemModels.size());
        for (OrderItemModel item : orderItemModels) {
            models.add(transOrderModelToDo(item));
        }
        return models;
    }

    /**
     * Same loop as transOrdersModelToDos but through the sync conversion, so no element gets a
     * fresh modification time.
     */
    @Override
    public List<OrderItemDO> transSyncOrdersModelToDos(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.list(false);
        }

        List<OrderItemDO> models = new ArrayList<>(orderItemModels.size());
        for (OrderItemModel item : orderItemModels) {
            models.add(transSyncOrderModelToDo(item));
        }
        return models;
    }

    /**
     * Sums the valid quantity of the task flows that have actually started. The result is what
     * toFulfillOrderItemDTO treats as the in-progress count, and a zero result later makes the
     * operate type AHEAD_PROCESS_UNFINISHED.
     */
    private BigDecimal getItemNum(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return BigDecimal.ZERO;
        }
        BigDecimal num = BigDecimal.ZERO;
        for (TaskFlowModel taskFlow : taskFlowModels) {
            // Flows still NOT_STARTED or AHEAD_NOT_PRODUCE are skipped. For example, flows with
            // status NOT_STARTED/2, a started status/1 and another started status/3 give 4, not 6.
            if (StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                    || StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
            ) {
                continue;
            }
            // BigDecimal is immutable, so the sum must be reassigned; calling add without
            // assigning would leave num at zero.
            num = num.add(taskFlow.getValidItemNum());
        }
        return num;
    }

    /**
     * Builds the order-level display DTO for one task item. The steps run in a fixed order: the
     * started count first, then an operate type based on that count, then a sign based on that
     * operate type. Two status overrides come after that, and join items and the join parent are
     * converted last, through the same method.
     */
    @Override
    public FulfillOrderItemDTO toFulfillOrderItemDTO(TaskOrderItemModel taskOrderItem) {
        // itemNum counts only started flows, while totalItemNum below is the whole ordered
        // quantity, so an item with 3 ordered and 1 started shows 1 of 3.
        BigDecimal itemNum = this.getItemNum(taskOrderItem.getTaskFlows());
        FulfillOrderItemDTO fulfillOrderItemDTO = new FulfillOrderItemDTO();
        fulfillOrderItemDTO.setSkuName(taskOrderItem.getSpuName());
        fulfillOrderItemDTO.setUnitName(taskOrderItem.getUnitName());
        fulfillOrderItemDTO.setItemNum(itemNum);
        fulfillOrderItemDTO.setTotalItemNum(taskOrderItem.getItemNum());
        fulfillOrderItemDTO.setServingStatus(taskOrderItem.getServingStatus());
        fulfillOrderItemDTO.setUrgingCount(taskOrderItem.getUrgingCount());
        fulfillOrderItemDTO.setUrgingStatus(taskOrderItem.getUrgingDishFlag());
        fulfillOrderItemDTO.setAddSpice(taskOrderItem.getAddSpice());
        fulfillOrderItemDTO.setAttachProp(taskOrderItem.getAttachProp());
        fulfillOrderItemDTO.setRemark(taskOrderItem.getRemark());
        // The warn level is computed from the task item's own urging flag, expedited state, warn
        // and out-time limits and serving time, not from its flows.
        fulfillOrderItemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(taskOrderItem.getUrgingDishFlag(), taskOrderItem.getExpeditedState(),
                taskOrderItem.getWarnLimit(), taskOrderItem.getOutTimeLimit(), taskOrderItem.getServingTime()).getCode());

        fulfillOrderItemDTO.setWeighFlag(taskOrderItem.getWeighDishFlag());
        // Per-stall groups of the started flows, with their flow ids. divideFulfillOrderItemDTO
        // later splits these into one-unit entries.
        fulfillOrderItemDTO.setStallTaskFlows(this.buildStallTaskDTOs(taskOrderItem.getTaskFlows()));
        // Must run after itemNum is known, because a zero count is one of the inputs that selects
        // AHEAD_PROCESS_UNFINISHED.
        ItemOperateTypeEnum operateType = getItemOperateTypeEnum(taskOrderItem, itemNum);
        fulfillOrderItemDTO.setOperateFlag(operateType.getOperate());
        fulfillOrderItemDTO.setInOperateReason(operateType.getReason());
        fulfillOrderItemDTO.setOrderItemIds(ListUtil.toList(taskOrderItem.getOrderItemId()));
        fulfillOrderItemDTO.setKitchenOrderItemIds(taskOrderItem.getKitchenOrderItemIds());
        fulfillOrderItemDTO.setPackFlag(taskOrderItem.getPackFlag());
        fulfillOrderItemDTO.setPackingBox(taskOrderItem.getPackingBox());
        fulfillOrderItemDTO.setItemType(taskOrderItem.getItemType());
        fulfillOrderItemDTO.setJoinItemType(taskOrderItem.getJoinItemType());
        // The refund spice text is shown only when non-blank, and then always with the fixed
        // "[已退]" suffix appended.
        if (StringUtil.isNotBlank(taskOrderItem.getRefundAddSpice())) {
            fulfillOrderItemDTO.setRefundAddSpice(taskOrderItem.getRefundAddSpice() + "[已退]");
        }
        fulfillOrderItemDTO.setOrderUnitName(taskOrderItem.getOrderUnitName());
        fulfillOrderItemDTO.setOrderUnitNum(taskOrderItem.getOrderUnitNum());
        fulfillOrderItemDTO.setPackName(taskOrderItem.getPackName());
        // Always starts with an empty sub-item list; this method never fills it.
        fulfillOrderItemDTO.setSubOrderItems(ListUtil.list(false));
        fulfillOrderItemDTO.setFulfillStatus(taskOrderItem.getFulfillStatus());
        fulfillOrderItemDTO.setExpeditedState(taskOrderItem.getExpeditedState());
        // The sign takes the operate type computed above, so an item whose operate flag is N is
        // signed UNMAKE before urging, expediting or timing are looked at.
        fulfillOrderItemDTO.setItemSign(this.getItemSign(operateType, taskOrderItem));
        fulfillOrderItemDTO.setCategoryId(taskOrderItem.getCategoryId());
        fulfillOrderItemDTO.setCategoryName(taskOrderItem.getCategoryName());
        fulfillOrderItemDTO.setStrokeTime(taskOrderItem.getStrokeTime());
        fulfillOrderItemDTO.setRecordId(taskOrderItem.getRecordId());
        fulfillOrderItemDTO.setTaskFlowDetailIds(taskOrderItem.getTaskFlowDetailIds());
        fulfillOrderItemDTO.setStrokeType(taskOrderItem.getStrokeType());
        fulfillOrderItemDTO.setOrderItemStatus(taskOrderItem.getOrderItemStatus());

        // A finished multi-eating join main item shows its dish quantity instead of the
        // started-flow count and is forced back to the NORMAL operate flag and reason. The sign
        // set earlier is not recomputed.
        if (OrderItemHelper.isMultiEatingJoinMain(taskOrderItem.getJoinItemType())
                && OrderItemHelper.isFulfillFinish(taskOrderItem.getFulfillStatus())) {
            fulfillOrderItemDTO.setItemNum(taskOrderItem.getDishItemNum());
            fulfillOrderItemDTO.setOperateFlag(ItemOperateTypeEnum.NORMAL.getOperate());
            fulfillOrderItemDTO.setInOperateReason(ItemOperateTypeEnum.NORMAL.getReason());
        }
        // When the order item itself is FINISH, the full ordered quantity is shown and the flag is
        // reset to NORMAL. This runs after the join-main override, so if both apply this one
        // decides itemNum.
        if (FulfillStatusEnum.FINISH.getCode().equals(taskOrderItem.getOrderItemStatus())) {
            fulfillOrderItemDTO.setItemNum(taskOrderItem.getItemNum());
            fulfillOrderItemDTO.setOperateFlag(ItemOperateTypeEnum.NORMAL.getOperate());
            fulfillOrderItemDTO.setInOperateReason(ItemOperateTypeEnum.NORMAL.getReason());
        }

        // Join items are converted recursively through the list variant, which returns
        // ListUtil.empty() for a null or empty list.
        fulfillOrderItemDTO.setJoinItems(this.toFulfillOrderItemDTOS(taskOrderItem.getJoinItems()));
        // The parent is converted with this same method, so its own join items and parent are
        // expanded as well.
        if (taskOrderItem.getJoinParentItem() != null) {
            fulfillOrderItemDTO.setJoinParentItem(this.toFulfillOrderItemDTO(taskOrderItem.getJoinParentItem()));
        }

        return fulfillOrderItemDTO;
    }

    /**
     * Splits one order-level DTO into totalItemNum entries of one unit each. The first itemNum
     * entries are marked as started and each gets one stall task piece; the rest get zero and no
     * stall flows. For example, itemNum 2, totalItemNum 3 and one stall task of 2 give [1, task],
     * [1, task], [0, null].
     */
    @Override
    public List<FulfillOrderItemDTO> divideFulfillOrderItemDTO(FulfillOrderItemDTO orderItem) {
        // The stall tasks are first exploded into one-unit copies, so index i of this list lines
        // up with the i-th started piece.
        List<StallTaskDTO> stallTaskDTOS = this.getDivideStallTaskDTOS(orderItem.getStallTaskFlows());

        List<FulfillOrderItemDTO> divideOrderItems = ListUtil.list(false);
        // Counts down how many pieces may still be marked as started. It is only a local counter;
        // it is not shared with anything else.
        AtomicInteger canComplete = new AtomicInteger(orderItem.getItemNum().intValue());
        // intValue truncates, so a fractional total such as 2.5 gives 2 pieces, and a total of 0
        // or below gives an empty list.
        for (int i = 0; i < orderItem.getTotalItemNum().intValue(); i++) {
            // getAndDecrement returns the value before decrementing, so with itemNum 2 the pieces
            // see 2, 1, 0, -1 and only the first two are positive.
            int num = canComplete.getAndDecrement();
            FulfillOrderItemDTO devDTO = this.copy(orderItem);
            if (Integer.compare(num, 0) > 0) {
                devDTO.setItemNum(BigDecimal.ONE);
                devDTO.setStallTaskFlows(ListUtil.list(false));
                // Guards against having more started units than exploded stall pieces, for example
                // when flows with zero valid quantity were filtered out earlier; such a piece
                // keeps an empty flow list.
                if (CollectionUtil.size(stallTaskDTOS) > i) {
                    devDTO.getStallTaskFlows().add(stallTaskDTOS.get(i));
                }
            } else {
                devDTO.setItemNum(BigDecimal.ZERO);
                // A piece that has not started loses its Y operate flag and is relabelled
                // AHEAD_PROCESS_UNFINISHED, even when the whole item was NORMAL. A flag that was
                // already not Y, along with its reason, is left as is.
                if (YesOrNoEnum.isTrue(devDTO.getOperateFlag())) {
                    devDTO.setOperateFlag(ItemOperateTypeEnum.AHEAD_PROCESS_UNFINISHED.getOperate());
                    devDTO.setInOperateReason(ItemOperateTypeEnum.AHEAD_PROCESS_UNFINISHED.getReason());
                }
                // Pieces that have not started get null stall flows here, not an empty list, so
                // consumers must handle null.
                devDTO.setStallTaskFlows(null);
            }
            // Every piece represents exactly one ordered unit, whether or not it has started.
            devDTO.setTotalItemNum(BigDecimal.ONE);

            divideOrderItems.add(devDTO);
        }
        return divideOrderItems;
    }

    /**
     * Turns grouped stall tasks into one-unit copies. A task with itemNum 3 becomes three copies
     * of 1, and tasks keep their input order, so the earlier stalls' pieces come first.
     */
    private List<StallTaskDTO> getDivideStallTaskDTOS(List<StallTaskDTO> stallTaskDTOS) {
        if (CollectionUtil.isEmpty(stallTaskDTOS)) {
            return ListUtil.empty();
        }

        List<StallTaskDTO> dtos = ListUtil.list(false);
        for (StallTaskDTO taskDTO : stallTaskDTOS) {
            // intValue truncates fractional quantities, so a task of 1.5 yields a single copy and
            // a task below 1 yields none.
            for (int i = 0; i < taskDTO.getItemNum().intValue(); i++) {
                StallTaskDTO dto = this.copy(taskDTO);
                dto.setItemNum(BigDecimal.ONE);
                dtos.add(dto);
            }
        }

        return dtos;
    }

    @Override
    public FulfillOrderItemDTO copy(FulfillOrderItemDTO orderItem) {
        return OrderItemCovert.INSTANCE.copy(orderItem);
    }

    private StallTaskDTO copy(StallTaskDTO stallTaskDTO) {
        return OrderItemCovert.INSTANCE.copy(stallTaskDTO);
    }

    /**
     * Picks a single display sign by priority: operate flag N gives UNMAKE, then urging, then
     * expedited, then out-time, then warn, else NORMAL. Only the first match is returned.
     */
    private String getItemSign(ItemOperateTypeEnum operateType, TaskOrderItemModel taskOrderItem) {
        // Only an operate flag exactly equal to N counts; WAITE or other non-normal types carrying
        // another flag value fall through to the checks below.
        if (ObjectUtil.isNotNull(operateType) && ObjectUtil.equal(operateType.getOperate(), YesOrNoEnum.N.getCode())) {
            return ItemSignEnum.UNMAKE.getCode();
        }

        if (StringUtil.equals(taskOrderItem.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
            return ItemSignEnum.URGING.getCode();
        }

        if (ExpeditedStateEnum.isExpedited(taskOrderItem.getExpeditedState())) {
            return ItemSignEnum.EXPEDITED.getCode();
        }
        // 再计算是否超时、预警
        Date servingTime = taskOrderItem.getServingTime();
        Integer outTimeLimit = taskOrderItem.getOutTimeLimit();
        Integer warnLimit = taskOrderItem.getWarnLimit();
        // Timing signs need a serving time; without one, an item that is not urged or expedited is
        // always NORMAL, however old it is.
        if (servingTime != null) {
            // Elapsed milliseconds since serving, compared with limits that are given in minutes.
            long ms = System.currentTimeMillis() - servingTime.getTime();
            // The out-time check comes first so that it wins over warn. For example, 12 minutes
            // elapsed (720000 ms) with outTimeLimit 15 (900000) and warnLimit 10 (600000) gives
            // WARN; at 16 minutes it gives OUT_TIME.
            if (outTimeLimit != null && ms > (outTimeLimit * 60 * 1000)) {
                return ItemSignEnum.OUT_TIME.getCode();
            }
            if (warnLimit != null && ms > (warnLimit * 60 * 1000)) {
                return ItemSignEnum.WARN.getCode();
            }
        }

        // 没有任何标记
        return ItemSignEnum.NORMAL.getCode();
    }

    /**
     * Converts each task item in order through toFulfillOrderItemDTO, including its recursive join
     * expansion.
     */
    @Override
    public List<FulfillOrderItemDTO> toFulfillOrderItemDTOS(List<TaskOrderItemModel> taskOrderItems) {
        if (CollectionUtil.isEmpty(taskOrderItems)) {
            return ListUtil.empty();
        }
        List<FulfillOrderItemDTO> orderItemDTOS = ListUtil.list(false);
        for (TaskOrderItemModel itemModel : taskOrderItems) {
            orderItemDTOS.add(this.toFulfillOrderItemDTO(itemModel));
        }
        return orderItemDTOS;
    }

    /**
     * Groups started task flows by stall, summing valid quantities and collecting flow ids. For
     * example, flows (stall 1, 2), (stall 1, 1) and (stall 2, 1) give stall 1 with 3 and two ids,
     * and stall 2 with 1 and one id.
     */
    private List<StallTaskDTO> buildStallTaskDTOs(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        // The HashMap key is the stall id turned to a string, so a null stall id forms its own
        // "null" group; the output order follows the HashMap, not the flow order.
        Map<String, StallTaskDTO> stallTaskMap = new HashMap<>();
        for (TaskFlowModel taskFlow : taskFlowModels) {
            // Flows with zero or negative valid quantity are dropped before the status check, so
            // they never create an empty stall group.
            if (taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            if (StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                    || StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
            ) {
                continue;
            }

            // The first flow seen for a stall creates the group with quantity zero and an empty id
            // list; every flow, including that first one, then adds to it below.
            if (!stallTaskMap.containsKey(String.valueOf(taskFlow.getStallId()))) {
                StallTaskDTO stallTaskDTO = new StallTaskDTO();
                stallTaskDTO.setItemNum(BigDecimal.ZERO);
                stallTaskDTO.setStallId(taskFlow.getStallId());
                stallTaskDTO.setStallName(taskFlow.getStallName());
                stallTaskDTO.setTaskFlowIds(ListUtil.list(false));

                stallTaskMap.put(String.valueOf(taskFlow.getStallId()), stallTaskDTO);
            }

            StallTaskDTO item = stallTaskMap.get(String.valueOf(taskFlow.getStallId()));
            item.setItemNum(item.getItemNum().add(taskFlow.getValidItemNum()));
            item.getTaskFlowIds().add(taskFlow.getId());
        }
        return ListUtil.toList(stallTaskMap.values());
    }

    @Override
    public FulfillItemDTO toFulfillItemDTO(OrderModel orderModel, OrderItemModel orderItemModel,
                                           List<TaskFlowModel> taskFlows) {
        // Unlike getItemNum, this sums every given flow whatever its status, so the caller decides
        // which flows to pass.
        BigDecimal num = BigDecimal.ZERO;
        List<String> taskFlowIds = new ArrayList<>(taskFlows.size());
        for (TaskFlowModel taskFlow : taskFlows) {
            num = num.add(taskFlow.getValidItemNum());
            taskFlowIds.add(taskFlow.getId());
        }

        FulfillItemDTO itemDTO = new FulfillItemDTO();
        itemDTO.setFulfillCode(orderModel.getFulfillCode());
        itemDTO.setSkuName(orderItemModel.getSpuName());
        itemDTO.setUnitName(orderItemModel.getUnitName());
        itemDTO.setItemNum(num);
        itemDTO.setTotalItemNum(orderItemModel.getItemNum());
        if (orderItemModel.getServingTime() != null) {
            itemDTO.setServingTime(orderItemModel.getServingTime().getTime());
        }
        itemDTO.setServingStatus(orderItemModel.getServingStatus());
        itemDTO.setUrgingCount(orderItemModel.getUrgingCount());
        if (orderItemModel.getUrgingStartTime() != null) {
            itemDTO.setUrgingStartTime(orderItemModel.getUrgingStartTime().getTime());
        }
        itemDTO.setUrgingStatus(orderItemModel.getUrgingDishFlag());
        itemDTO.setAddSpice(orderItemModel.getAddSpice());
        itemDTO.setAttachProp(orderItemModel.getAttachProp());
        itemDTO.setRemark(orderItemModel.getRemark());
        // The second argument of getOrderItemWarnLevel is true here; the unfulfilled-item variant
        // passes false.
        itemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(orderItemModel, true).getCode());
        itemDTO.setWeighFlag(orderItemModel.getWeighDishFlag());
        itemDTO.setRefundReason(orderItemModel.getRefundDishReason());
        // The refund time is formatted as text in the yyyy-MM-dd HH:mm:ss pattern; the other times
        // in this DTO are epoch milliseconds.
        itemDTO.setRefundTime(DateUtil.format(orderItemModel.getRefundDishTime(), "yyyy-MM-dd HH:mm:ss"));
        itemDTO.setTaskFlowIds(taskFlowIds);

        return itemDTO;
    }

    /**
     * Whole-item variant with no task flows: itemNum and totalItemNum are both the ordered
     * quantity, and the DTO carries the order id instead of a fulfill code.
     */
    @Override
    public FulfillItemDTO toFulfillItemDTO(OrderItemModel itemModel) {
        FulfillItemDTO itemDTO = new FulfillItemDTO();
        itemDTO.setOrderId(itemModel.getOrderId());
        itemDTO.setSkuName(itemModel.getSpuName());
        itemDTO.setUnitName(itemModel.getUnitName());
        itemDTO.setItemNum(itemModel.getItemNum());
        itemDTO.setTotalItemNum(itemModel.getItemNum());
        if (itemModel.getServingTime() != null) {
            itemDTO.setServingTime(itemModel.getServingTime().getTime());
        }
        itemDTO.setServingStatus(itemModel.getServingStatus());
        itemDTO.setUrgingCount(itemModel.getUrgingCount());
        if (itemModel.getUrgingStartTime() != null) {
            itemDTO.setUrgingStartTime(itemModel.getUrgingStartTime().getTime());
        }
        itemDTO.setUrgingStatus(itemModel.getUrgingDishFlag());
        itemDTO.setAddSpice(itemModel.getAddSpice());
        itemDTO.setAttachProp(itemModel.getAttachProp());
        itemDTO.setRemark(itemModel.getRemark());
        itemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(itemModel, true).getCode());
        itemDTO.setWeighFlag(itemModel.getWeighDishFlag());
        itemDTO.setRefundReason(itemModel.getRefundDishReason());
        itemDTO.setRefundTime(DateUtil.format(itemModel.getRefundDishTime(), "yyyy-MM-dd HH:mm:ss"));
        itemDTO.setExpeditedState(itemModel.getExpeditedState());
        return itemDTO;
    }

    /**
     * Chooses the operate type in a fixed order: combo, then joined, then paused, then weigh dish
     * not yet weighed, then ahead-not-produced, then nothing started, else NORMAL. Combos are
     * always NORMAL, whatever their serving status or counts.
     */
    private ItemOperateTypeEnum getItemOperateTypeEnum(TaskOrderItemModel taskOrderItem, BigDecimal completeNum) {
        if (StringUtil.equals(taskOrderItem.getItemType(), ItemTypeEnum.COMBO.getCode())) {
            return ItemOperateTypeEnum.NORMAL;
        }

        if (OrderItemHelper.isJoined(taskOrderItem.getJoinItemType())) {
            return ItemOperateTypeEnum.JOINED_ITEM;
        }

        // A paused item gives WAITE before the weigh check, so a paused weigh dish with quantity 0
        // shows WAITE here, while getUnFulfillReason reports WAIT_FOR_WEIGHT for the same item.
        if (StringUtil.equals(taskOrderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return ItemOperateTypeEnum.WAITE;
        }

        // Both conditions are needed: a weigh dish with a positive weight, or a non-weighed item
        // with quantity 0, falls through to the later checks.
        if (taskOrderItem.getItemNum().compareTo(BigDecimal.ZERO) <= 0
                && StringUtil.equals(taskOrderItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode())) {
            return ItemOperateTypeEnum.WAIT_FOR_WEIGHT;
        }

        if (StringUtil.equals(taskOrderItem.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return ItemOperateTypeEnum.AHEAD_PROCESS_NOT_PRODUCED;
        }

        // compareTo ignores scale, so 0.00 started also counts as zero and gives
        // AHEAD_PROCESS_UNFINISHED.
        if (completeNum.compareTo(BigDecimal.ZERO) == 0) {
            return ItemOperateTypeEnum.AHEAD_PROCESS_UNFINISHED;
        }

        return ItemOperateTypeEnum.NORMAL;
    }

    /**
     * Variant for an item that is not yet being made: the shown quantity is the not-made count
     * held on the wrapper, while the total still comes from the wrapped order item.
     */
    @Override
    public FulfillItemDTO toFulfillItemDTO(UnFulfillItemModel orderItem) {
        OrderItemModel itemModel = orderItem.getOrderItemModel();

        FulfillItemDTO itemDTO = new FulfillItemDTO();
        itemDTO.setFulfillCode(orderItem.getOrderModel().getFulfillCode());
        itemDTO.setSkuName(itemModel.getSpuName());
        itemDTO.setUnitName(itemModel.getUnitName());
        itemDTO.setItemNum(orderItem.getUmMakeNum());
        itemDTO.setTotalItemNum(orderItem.getOrderItemModel().getItemNum());
        if (itemModel.getServingTime() != null) {
            itemDTO.setServingTime(itemModel.getServingTime().getTime());
        }
        itemDTO.setServingStatus(itemModel.getServingStatus());
        itemDTO.setUrgingCount(itemModel.getUrgingCount());
        if (itemModel.getUrgingStartTime() != null) {
            itemDTO.setUrgingStartTime(itemModel.getUrgingStartTime().getTime());
        }
        itemDTO.setUrgingStatus(itemModel.getUrgingDishFlag());
        itemDTO.setAddSpice(itemModel.getAddSpice());
        itemDTO.setAttachProp(itemModel.getAttachProp());
        itemDTO.setRemark(itemModel.getRemark());
        // The reason text comes from the OrderItemModel overload of getUnFulfillReason, which
        // checks weighing before pause.
        itemDTO.setUnMakeReason(this.getUnFulfillReason(itemModel));
        // Passes false to getOrderItemWarnLevel, unlike the fulfilled-item conversions, which pass
        // true.
        itemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(itemModel, false).getCode());

        itemDTO.setRefundReason(itemModel.getRefundDishReason());
        itemDTO.setRefundTime(DateUtil.format(itemModel.getRefundDishTime(), "yyyy-MM-dd HH:mm:ss"));
        itemDTO.setWeighFlag(itemModel.getWeighDishFlag());
        return itemDTO;
    }

    /**
     * Builds the not-made DTO from a task-level item. Its warn level uses the same five inputs as
     * toFulfillOrderItemDTO, so both views of one item get matching levels.
     */
    @Override
    public FulfillItemDTO toUnFulfillItemDTO(TaskUnFulfillItemModel orderItem) {

        FulfillItemDTO itemDTO = new FulfillItemDTO();
        itemDTO.setOrderId(orderItem.getOrderId());
        itemDTO.setFulfillCode(orderItem.getFulfillCode());
        itemDTO.setSkuId(orderItem.getSkuId());
        itemDTO.setSkuName(orderItem.getSpuName());
        itemDTO.setOrderUnitNum(orderItem.getOrderUnitNum());
        itemDTO.setOrderUnitName(orderItem.getOrderUnitName());
        itemDTO.setPackFlag(orderItem.getPackFlag());
        itemDTO.setPackingBox(orderItem.getPackingBox());
        // The refund spice reason is copied as it is; unlike the other conversions in this class,
        // no "[已退]" suffix is appended.
        itemDTO.setRefundAddSpice(orderItem.getRefundAddSpiceReason());
        itemDTO.setUnitName(orderItem.getUnitName());
        itemDTO.setItemNum(orderItem.getUnMakeNum());
        if (orderItem.getServingTime() != null) {
            itemDTO.setServingTime(orderItem.getServingTime().getTime());
        }
        itemDTO.setServingStatus(orderItem.getServingStatus());
        itemDTO.setUrgingCount(orderItem.getUrgingCount());
        if (orderItem.getUrgingStartTime() != null) {
            itemDTO.setUrgingStartTime(orderItem.getUrgingStartTime().getTime());
        }
        itemDTO.setUrgingStatus(orderItem.getUrgingDishFlag());
        itemDTO.setAddSpice(orderItem.getAddSpice());
        itemDTO.setAttachProp(orderItem.getAttachProp());
        itemDTO.setRemark(orderItem.getRemark());
        itemDTO.setUnMakeReason(this.getUnFulfillReason(orderItem));
        itemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(orderItem.getUrgingDishFlag(), orderItem.getExpeditedState(),
                orderItem.getWarnLimit(), orderItem.getOutTimeLimit(), orderItem.getServingTime()).getCode());
        itemDTO.setWeighFlag(orderItem.getWeighDishFlag());
        itemDTO.setJoinItemType(orderItem.getJoinItemType());
        // The kitchen item id list always holds exactly this item's single id.
        itemDTO.setKitchenOrderItemIds(ListUtil.toList(orderItem.getKitchenOrderItemId()));
        itemDTO.setPackName(orderItem.getPackName());
        itemDTO.setDishSkuWeight(orderItem.getDishSkuWeight());
        itemDTO.setExpeditedState(orderItem.getExpeditedState());

        return itemDTO;
    }

    /**
     * Maps each UnFulfillItemModel through its single-item conversion; a null or empty input gives
     * ListUtil.empty().
     */
    @Override
    public List<FulfillItemDTO> toFulfillItemDTOs(List<UnFulfillItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        List<FulfillItemDTO> itemDTOS = ListUtil.list(false);
        for (UnFulfillItemModel model : orderItemModels) {
            itemDTOS.add(this.toFulfillItemDTO(model));
        }
        return itemDTOS;
    }

    /**
     * Picks the not-made reason text in a fixed order: weigh dish with quantity 0 or less, then
     * paused, then ahead-not-produced. Any other case is reported as ahead-process-unfinished,
     * even one that has no specific cause.
     */
    private String getUnFulfillReason(TaskUnFulfillItemModel orderItemModel) {
        if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            return UnMakeTypeEnum.WAIT_FOR_WEIGHT.getDesc();
        }

        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return UnMakeTypeEnum.PAUSE.getDesc();
        }

        if (StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), orderItemModel.getFulfillStatus())) {
            return UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getDesc();
        }

        return UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getDesc();
    }

    /**
     * Same decision order as the task-item overload, applied to an OrderItemModel. Changing one
     * overload without the other would make the two not-made views report different reasons.
     */
    private String getUnFulfillReason(OrderItemModel orderItemModel) {
        if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            return UnMakeTypeEnum.WAIT_FOR_WEIGHT.getDesc();
        }

        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return UnMakeTypeEnum.PAUSE.getDesc();
        }

        if (StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), orderItemModel.getFulfillStatus())) {
            return UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getDesc();
        }

        return UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getDesc();
    }

    /**
     * Copies the stall and dish display fields into a new stall dish model and gives it a fresh,
     * empty list for the task stall items a caller later adds.
     */
    @Override
    public StallFulfillDishModel toStallFulfillDishModel(TaskStallItemModel taskStallItemModel) {
        StallFulfillDishModel stallFulfillItem = new StallFulfillDishModel();
        stallFulfillItem.setStallId(taskStallItemModel.getStallId());
        stallFulfillItem.setStallName(taskStallItemModel.getStallName());
        stallFulfillItem.setKitchenOrderItemId(taskStallItemModel.getKitchenOrderItemId());
        stallFulfillItem.setFulfillCode(taskStallItemModel.getFulfillCode());
        stallFulfillItem.setSpuName(taskStallItemModel.getSpuName());
        stallFulfillItem.setUnitName(taskStallItemModel.getUnitName());
        stallFulfillItem.setItemNum(taskStallItemModel.getItemNum());
        stallFulfillItem.setServingTime(taskStallItemModel.getServingTime());
        stallFulfillItem.setServingStatus(taskStallItemModel.getServingStatus());
        stallFulfillItem.setUrgingDishFlag(taskStallItemModel.getUrgingDishFlag());
        stallFulfillItem.setUrgingStartTime(taskStallItemModel.getUrgingStartTime());
        stallFulfillItem.setUrgingCount(taskStallItemModel.getUrgingCount());
        stallFulfillItem.setAttachProp(taskStallItemModel.getAttachProp());
        stallFulfillItem.setAddSpice(taskStallItemModel.getAddSpice());
        stallFulfillItem.setRemark(taskStallItemModel.getRemark());
        stallFulfillItem.setWeighDishFlag(taskStallItemModel.getWeighDishFlag());
        stallFulfillItem.setWarnLimit(taskStallItemModel.getWarnLimit());
        stallFulfillItem.setOutTimeLimit(taskStallItemModel.getOutTimeLimit());
        stallFulfillItem.setTaskStallItemModelList(Lists.newArrayList());

        return stallFulfillItem;
    }

    /**
     * Builds the table-view list. Items with the same merge key are folded into one DTO, while
     * items that qualify for splitting are split into one-unit entries that are never merged. The
     * LinkedHashMap keeps entries in first-seen order.
     */
    @Override
    public List<FulfillItemDTO> toFulfillItemDTOList(List<TaskTableItemModel> taskTableItems) {
        if (CollectionUtil.isEmpty(taskTableItems)) {
            return ListUtil.empty();
        }

        Map<String, FulfillItemDTO> mergeMap = new LinkedHashMap<>();
        for (TaskTableItemModel item : taskTableItems) {
            String key = getMergeKey(item);
            FulfillItemDTO dto = mergeMap.get(key);
            if (ObjectUtil.isNull(dto)) {
                // The first item of a key is converted with isCalRemainTime false, so a fulfilling
                // item starts from its valid quantity rather than its remaining quantity.
                dto = this.toFulfillItemDTO(item, false);
                // The flow ids are cleared, so merged table entries carry no task flow ids, even
                // when the source item has one.
                dto.setTaskFlowIds(ListUtil.empty());

                // Only items flagged as divide items are split, and only when isDivideShow allows
                // it or the item is a combo; all other items are merged by key.
                if (item.isDivideItem()
                        && (OrderItemHelper.isDivideShow(item.getItemNum(), item.getWeighDishFlag(), item.getJoinItemType())
                        || OrderItemHelper.isCombo(item.getItemType()))) {
                    List<FulfillItemDTO> fulfillItemDTOS = this.divideFulfillItemDTO(dto);
                    for (FulfillItemDTO fulfillItemDTO : fulfillItemDTOS) {
                        // Split pieces are stored under random UUID keys, and the shared key is
                        // never stored. A later item with the same key therefore creates its own
                        // entry instead of adding to these pieces.
                        String fulfillItemKey = UUIDUtil.generateRandomUUID();
                        mergeMap.put(fulfillItemKey, fulfillItemDTO);
                    }
                } else {
                    mergeMap.put(key, dto);
                }
            } else {
                // The added quantity follows the same rule as the first conversion: not-made count
                // for UNMAKE, finished count for FINISH, else the valid quantity. For example, two
                // UNMAKE items with key K and not-made counts 1 and 2 end as one entry of 3.
                BigDecimal itemNum = StallDishFulfillStatusEnum.UNMAKE.getCode().equals(item.getStallDishFulfillStatus()) ? item.getUnMakeNum() :
                        (StallDishFulfillStatusEnum.FINISH.getCode().equals(item.getStallDishFulfillStatus()) ? item.getFinishItemNum() : item.getValidItemNum());

                dto.setItemNum(dto.getItemNum().add(itemNum));
                // The total adds the not-made count for UNMAKE items and the ordered quantity
                // otherwise, matching how totalItemNum is set for the first item.
                BigDecimal totalItemNum = StallDishFulfillStatusEnum.UNMAKE.getCode().equals(item.getStallDishFulfillStatus()) ? item.getUnMakeNum() : item.getItemNum();
                dto.setTotalItemNum(dto.getTotalItemNum().add(totalItemNum));
                // The kitchen item id is appended to the list created by the first conversion, so
                // every merged item stays traceable.
                dto.getKitchenOrderItemIds().add(item.getKitchenOrderItemId());
            }
        }

        return ListUtil.toList(mergeMap.values());
    }

    /**
     * The key is the stall dish status followed by the item's own merge key, so items in different
     * states never merge.
     */
    private String getMergeKey(TaskTableItemModel item) {
        StringBuffer sb = new StringBuffer(item.getStallDishFulfillStatus());
        sb.append(item.getMergeKey());
        // Finished items also append their finish time. Two finished batches of the same dish
        // merge only if they finished at the same moment; a batch finished at another time stays
        // separate.
        if (StallDishFulfillStatusEnum.FINISH.getCode().equals(item.getStallDishFulfillStatus())) {
            sb.append(item.getFulfillFinishTime());
        }

        return sb.toString();
    }

    /**
     * Builds the full stall-view DTO for one task stall item, with its sub items, join items and,
     * for multi-eating joined items, its join parent. isCalRemainTime only changes the quantity
     * shown for items that are still being made.
     */
    @Override
    public FulfillItemDTO toFulfillItemDTO(TaskStallItemModel itemModel, boolean isCalRemainTime) {
        FulfillItemDTO itemDTO = new FulfillItemDTO();
        itemDTO.setOrderId(itemModel.getOrderId());
        itemDTO.setStallId(itemModel.getStallId());
        itemDTO.setStallName(itemModel.getStallName());
        itemDTO.setStallSort(itemModel.getSort());
        itemDTO.setFulfillCode(itemModel.getFulfillCode());
        itemDTO.setSkuId(itemModel.getSkuId());
        itemDTO.setSkuName(itemModel.getSpuName());
        itemDTO.setUnitName(itemModel.getUnitName());
        // The shown quantity depends on the stall dish status. For example, a FULFILLING item with
        // itemNum 5 and finishItemNum 2 shows 3 when isCalRemainTime is true, and its valid
        // quantity when it is false.
        if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(itemModel.getStallDishFulfillStatus())) {
            itemDTO.setItemNum(itemModel.getUnMakeNum());
        } else if (StallDishFulfillStatusEnum.FINISH.getCode().equals(itemModel.getStallDishFulfillStatus())) {
            itemDTO.setItemNum(itemModel.getFinishItemNum());
        } else if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(itemModel.getStallDishFulfillStatus())
                && isCalRemainTime) {
            // A null finished count is treated as zero, so a fulfilling item with nothing finished
            // shows its full quantity.
            itemDTO.setItemNum(itemModel.getItemNum().subtract(ObjectUtil.defaultIfNull(itemModel.getFinishItemNum(), BigDecimal.ZERO)));
        } else {
            itemDTO.setItemNum(itemModel.getValidItemNum());
        }

        // Not-made items report their not-made count as the total; all others report the ordered
        // quantity.
        itemDTO.setTotalItemNum(StallDishFulfillStatusEnum.UNMAKE.getCode().equals(itemModel.getStallDishFulfillStatus()) ? itemModel.getUnMakeNum() : itemModel.getItemNum());
        if (itemModel.getServingTime() != null) {
            itemDTO.setServingTime(itemModel.getServingTime().getTime());
        }
        if (itemModel.getItemCreateTime() != null) {
            itemDTO.setItemCreateTime(itemModel.getItemCreateTime().getTime());
        }

        itemDTO.setServingStatus(itemModel.getServingStatus());
        itemDTO.setUrgingCount(itemModel.getUrgingCount());
        itemDTO.setUrgingStatus(itemModel.getUrgingDishFlag());
        if (itemModel.getUrgingStartTime() != null) {
            itemDTO.setUrgingStartTime(itemModel.getUrgingStartTime().getTime());
        }
        itemDTO.setAddSpice(itemModel.getAddSpice());
        itemDTO.setAttachProp(itemModel.getAttachProp());
        // The item remark, order remark and batch note are combined into the single remark text
        // shown.
        itemDTO.setRemark(StringFormatHelper.formatRemark(itemModel.getRemark(), itemModel.getOrderRemark(), itemModel.getBatchNote()));
        itemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(itemModel, true).getCode());
        // Unlike getItemSign, the sign here comes from ItemSignHelper's highest-sign rule applied
        // to the stall item.
        itemDTO.setItemSign(ItemSignHelper.getHighestItemSign(itemModel).getCode());
        // The sort level is derived from creation time, urging, expedited state, serving time,
        // limits and serving status; the creation time is dereferenced here without a null check.
        FulfillSortBaseModel baseModel = new FulfillSortBaseModel(itemModel.getItemCreateTime().getTime(), itemModel.getUrgingDishFlag(),
                itemModel.getExpeditedState(), itemModel.getServingTime() != null ? itemModel.getServingTime().getTime() : null,
                itemModel.getWarnLimit(), itemModel.getOutTimeLimit(), itemModel.getServingStatus());
        itemDTO.setItemSortLevel(ItemSignHelper.getHighestItemSortSign(baseModel).getSort());
        itemDTO.setWeighFlag(itemModel.getWeighDishFlag());
        // Flow ids are set only when the item has a non-blank task flow id, so otherwise the field
        // keeps the DTO's default.
        if (StringUtil.isNotBlank(itemModel.getTaskFlowId())) {
            itemDTO.setTaskFlowIds(ListUtil.toList(itemModel.getTaskFlowId()));
        }
        itemDTO.setKitchenOrderItemIds(ListUtil.toList(itemModel.getKitchenOrderItemId()));
        itemDTO.setPackFlag(itemModel.getPackFlag());
        itemDTO.setPackingBox(itemModel.getPackingBox());
        itemDTO.setOrderUnitName(itemModel.getOrderUnitName());
        itemDTO.setOrderUnitNum(itemModel.getOrderUnitNum());
        itemDTO.setItemType(itemModel.getItemType());
        itemDTO.setPackName(itemModel.getPackName());
        itemDTO.setJoinItemType(itemModel.getJoinItemType());
        itemDTO.setOrderType(itemModel.getOrderType());
        itemDTO.setWarnLimit(itemModel.getWarnLimit());
        itemDTO.setOutTimeLimit(itemModel.getOutTimeLimit());
        itemDTO.setExpeditedState(itemModel.getExpeditedState());
        itemDTO.setStallDishFulfillStatus(itemModel.getStallDishFulfillStatus());
        itemDTO.setUnMakeType(itemModel.getUnMakeType());
        itemDTO.setDishSkuWeight(itemModel.getDishSkuWeight());
        itemDTO.setCategoryId(itemModel.getCategoryId());
        itemDTO.setCategoryName(itemModel.getCategoryName());
        if (ObjectUtil.isNotNull(itemModel.getFulfillFinishTime())) {
            itemDTO.setFulfillFinishTime(itemModel.getFulfillFinishTime().getTime());
        }
        if (StringUtil.isNotBlank(itemModel.getRefundAddSpice())) {
            itemDTO.setRefundAddSpice(itemModel.getRefundAddSpice() + "[已退]");
        }

        // Sub items are converted with the same isCalRemainTime flag, so a combo's children use
        // the same quantity rule as their parent.
        if (CollectionUtil.isNotEmpty(itemModel.getSubTaskStallItems())) {
            List<FulfillItemDTO> orderItems = new ArrayList<>(itemModel.getSubTaskStallItems().size());
            for (TaskStallItemModel item : itemModel.getSubTaskStallItems()) {
                orderItems.add(this.toFulfillItemDTO(item, isCalRemainTime));
            }
            itemDTO.setSubOrderItems(orderItems);
        }
        if (CollectionUtil.isNotEmpty(itemModel.getJoinItems())) {
            List<FulfillItemDTO> orderItems = new ArrayList<>(itemModel.getJoinItems().size());
            for (TaskStallItemModel item : itemModel.getJoinItems()) {
                FulfillItemDTO joinItem = this.toFulfillItemDTO(item, isCalRemainTime);
                // Each join item's own warn level is replaced by the parent's, so a joined group
                // is shown with one shared level.
                joinItem.setWarnLevel(itemDTO.getWarnLevel());
                orderItems.add(joinItem);
            }
            itemDTO.setJoinItems(orderItems);
        }
        // The join parent is attached only for multi-eating joined items and is always converted
        // with isCalRemainTime false.
        if (OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType()) && itemModel.getJoinParentItem() != null) {
            itemDTO.setJoinParentItem(this.toFulfillItemDTO(itemModel.getJoinParentItem(), false));
        }

        return itemDTO;
    }

    /**
     * Dispatches on item type: combos are split per sub item, and everything else is split into
     * one-unit copies.
     */
    @Override
    public List<FulfillItemDTO> divideFulfillItemDTO(FulfillItemDTO fulfillItem) {
        if (OrderItemHelper.isCombo(fulfillItem.getItemType())) {
            return this.divideComboFulfillItemDTO(fulfillItem);
        } else {
            return this.divideSingleFulfillItemDTO(fulfillItem);
        }
    }

    /**
     * Splits a combo by its children: each splittable child is split recursively, and each
     * resulting piece is wrapped in a copy of the combo with quantity 1. For example, sub items A
     * of 2 (splittable) and B (not splittable) give [combo 1: A 1], [combo 1: A 1] and [combo: B].
     */
    private List<FulfillItemDTO> divideComboFulfillItemDTO(FulfillItemDTO fulfillItem) {
        // A combo without sub items is returned as a single-element list containing itself, not as
        // an empty list.
        if (CollectionUtil.isEmpty(fulfillItem.getSubOrderItems())) {
            return ListUtil.toList(fulfillItem);
        }

        List<FulfillItemDTO> dto = ListUtil.list(false);
        for (FulfillItemDTO sub : fulfillItem.getSubOrderItems()) {
            // The recursive call goes through divideFulfillItemDTO, so a child that is itself a
            // combo is split by its own children.
            if (OrderItemHelper.isDivideShow(sub.getItemNum(), sub.getWeighFlag(), sub.getJoinItemType())) {
                List<FulfillItemDTO> subDivideItems = this.divideFulfillItemDTO(sub);
                for (FulfillItemDTO item : subDivideItems) {
                    FulfillItemDTO newItem = this.copy(fulfillItem);
                    newItem.setItemNum(BigDecimal.ONE);
                    newItem.setTotalItemNum(BigDecimal.ONE);
                    newItem.setSubOrderItems(ListUtil.toList(item));

                    dto.add(newItem);
                }
            } else {
                // A child that is not split keeps the combo's original quantities; only its sub
                // list is narrowed to that one child.
                FulfillItemDTO newItem = this.copy(fulfillItem);
                newItem.setSubOrderItems(ListUtil.toList(sub));
                dto.add(newItem);
            }
        }

        return dto;
    }

    /**
     * Makes one copy per whole unit of itemNum, each with quantity and total 1. intValue
     * truncates, so 2.5 gives 2 copies and 0 gives an empty list.
     */
    private List<FulfillItemDTO> divideSingleFulfillItemDTO(FulfillItemDTO fulfillItem) {
        List<FulfillItemDTO> dto = ListUtil.list(false);
        for (int i = 0; i < fulfillItem.getItemNum().intValue(); i++) {
            FulfillItemDTO newItem = this.copy(fulfillItem);
            newItem.setItemNum(BigDecimal.ONE);
            newItem.setTotalItemNum(BigDecimal.ONE);

            dto.add(newItem);
        }
        return dto;
    }

    @Override
    public FulfillItemDTO copy(FulfillItemDTO itemDTO) {
        return OrderItemCovert.INSTANCE.copy(itemDTO);
    }

    /**
     * Model counterpart of the stall DTO conversion. After mapping it overrides the quantities for
     * not-made items and recomputes the warn level, sign and sort level, converts times to epoch
     * milliseconds, and then recurses into sub items, join items and the join parent.
     */
    @Override
    public FulfillItemModel toFulfillItemModel(TaskStallItemModel itemModel) {
        FulfillItemModel stallItemModel = OrderItemCovert.INSTANCE.covertTaskFulfillItemToFulfillItemModel(itemModel);
        // For UNMAKE items both the quantity and the total become the not-made count; other
        // statuses keep the mapped values.
        if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(itemModel.getStallDishFulfillStatus())) {
            stallItemModel.setItemNum(itemModel.getUnMakeNum());
            stallItemModel.setTotalItemNum(itemModel.getUnMakeNum());
        }

        stallItemModel.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(itemModel, true).getCode());
        stallItemModel.setItemSign(ItemSignHelper.getHighestItemSign(itemModel).getCode());
        // The creation time is read here before the null check further down, so a null creation
        // time fails at this step.
        FulfillSortBaseModel baseModel = new FulfillSortBaseModel(itemModel.getItemCreateTime().getTime(), itemModel.getUrgingDishFlag(),
                itemModel.getExpeditedState(), itemModel.getServingTime() != null ? itemModel.getServingTime().getTime() : null,
                itemModel.getWarnLimit(), itemModel.getOutTimeLimit(), itemModel.getServingStatus());
        stallItemModel.setItemSortLevel(ItemSignHelper.getHighestItemSortSign(baseModel).getSort());
        if (ObjectUtil.isNotNull(itemModel.getServingTime())) {
            stallItemModel.setServingTime(itemModel.getServingTime().getTime());
        }
        if (ObjectUtil.isNotNull(itemModel.getItemCreateTime())) {
            stallItemModel.setItemCreateTime(itemModel.getItemCreateTime().getTime());
        }
        if (ObjectUtil.isNotNull(itemModel.getUrgingStartTime())) {
            stallItemModel.setUrgingStartTime(itemModel.getUrgingStartTime().getTime());
        }
        if (StringUtil.isNotBlank(itemModel.getRefundAddSpice())) {
            stallItemModel.setRefundAddSpice(itemModel.getRefundAddSpice() + "[已退]");
        }

        if (StringUtil.isNotBlank(itemModel.getTaskFlowId())) {
            stallItemModel.setTaskFlowIds(ListUtil.toList(itemModel.getTaskFlowId()));
        }

        if (CollectionUtil.isNotEmpty(itemModel.getSubTaskStallItems())) {
            List<FulfillItemModel> orderItems = new ArrayList<>(itemModel.getSubTaskStallItems().size());
            for (TaskStallItemModel item : itemModel.getSubTaskStallItems()) {
                orderItems.add(this.toFulfillItemModel(item));
            }

            stallItemModel.setSubFulfillItems(orderItems);
        }

        if (CollectionUtil.isNotEmpty(itemModel.getJoinItems())) {
            List<FulfillItemModel> orderItems = new ArrayList<>(itemModel.getJoinItems().size());
            for (TaskStallItemModel item : itemModel.getJoinItems()) {
                FulfillItemModel joinItem = this.toFulfillItemModel(item);
                // Join items take the parent's warn level, as in the DTO conversion.
                joinItem.setWarnLevel(stallItemModel.getWarnLevel());
                orderItems.add(joinItem);
            }

            stallItemModel.setJoinItems(orderItems);
        }

        // Unlike the DTO variant, the join parent is attached whenever present, without the
        // multi-eating check.
        if (itemModel.getJoinParentItem() != null) {
            stallItemModel.setJoinParentItem(this.toFulfillItemModel(itemModel.getJoinParentItem()));
        }
        return stallItemModel;
    }

    /**
     * Dispatches on item type, as divideFulfillItemDTO does, but works on models and marks the
     * pieces it splits with the divide flag.
     */
    @Override
    public List<FulfillItemModel> divideFulfillItemModel(FulfillItemModel fulfillItem) {
        if (OrderItemHelper.isCombo(fulfillItem.getItemType())) {
            return this.divideComboFulfillItemModel(fulfillItem);
        } else {
            return this.divideNormalFulfillItemModel(fulfillItem);
        }
    }

    private List<FulfillItemModel> divideComboFulfillItemModel(FulfillItemModel fulfillItem) {
        // With no sub items this returns an empty list, whereas the DTO counterpart returns the
        // combo itself.
        if (CollectionUtil.isEmpty(fulfillItem.getSubFulfillItems())) {
            return ListUtil.empty();
        }

        List<FulfillItemModel> subItems = ListUtil.list(false);
        // The children are flattened first: splittable ones become one-unit pieces, and the rest
        // are kept whole.
        for (FulfillItemModel item : fulfillItem.getSubFulfillItems()) {
            // 拆分子项
            if (OrderItemHelper.isDivideShow(item.getItemNum(), item.getWeighFlag(), item.getJoinItemType())) {
                subItems.addAll(this.divideNormalFulfillItemModel(item));
            } else {
                subItems.add(item);
            }
        }

        List<FulfillItemModel> dto = ListUtil.list(false);
        for (FulfillItemModel item : subItems) {
            FulfillItemModel newItem = this.copy(fulfillItem);
            // The combo copy is cut down to one unit only when its child is a split piece; for
            // example, a whole child of 2 keeps the combo's original counts.
            if (item.isDivideItem()) {
                // 有拆分属性
                newItem.setTotalItemNum(BigDecimal.ONE);
                newItem.setItemNum(BigDecimal.ONE);
            }

            newItem.setSubFulfillItems(ListUtil.toList(item));

            dto.add(newItem);
        }

        return dto;
    }

    /**
     * Makes one copy per whole unit, each marked as a divide item. Keys get an index suffix, so
     * key "k" with itemNum 3 gives "k_0", "k_1" and "k_2", and each piece stays distinct.
     */
    private List<FulfillItemModel> divideNormalFulfillItemModel(FulfillItemModel fulfillItem) {
        List<FulfillItemModel> dto = ListUtil.list(false);
        for (int i = 0; i < fulfillItem.getItemNum().intValue(); i++) {
            FulfillItemModel newItem = this.copy(fulfillItem);
            newItem.setFulfillItemKey(newItem.getFulfillItemKey() + "_" + i);
            newItem.setItemNum(BigDecimal.ONE);
            newItem.setTotalItemNum(BigDecimal.ONE);
            // 有拆分属性
            newItem.setDivideItem(true);

            dto.add(newItem);
        }
        return dto;
    }

    /**
     * Delegates to the mapper's copy. The split methods rely on it returning a separate object,
     * because they set fields on each copy.
     */
    @Override
    public FulfillItemModel copy(FulfillItemModel itemModel) {
        return OrderItemCovert.INSTANCE.copy(itemModel);
    }

    /**
     * Maps a model to a DTO. When the item has sub items they are converted recursively and the
     * parent's remark is left as mapped; only leaf items get the formatted remark.
     */
    @Override
    public FulfillItemDTO toFulfillItemDTO(FulfillItemModel fulfillItemModel) {
        FulfillItemDTO fulfillItemDTO = OrderItemCovert.INSTANCE.covertFulfillItemModelToDTO(fulfillItemModel);
        // 拆分子项，备注等各自子项上处理
        if (CollectionUtil.isNotEmpty(fulfillItemModel.getSubFulfillItems())) {
            fulfillItemDTO.setSubOrderItems(this.toFulfillItemModel(fulfillItemModel.getSubFulfillItems()));
        } else {
            fulfillItemDTO.setRemark(StringFormatHelper.formatRemark(fulfillItemModel.getRemark(), fulfillItemModel.getOrderRemark(), fulfillItemModel.getBatchNote()));
        }

        return fulfillItemDTO;
    }

    /**
     * Converts a list of models to DTOs in order, each through toFulfillItemDTO; a null or empty
     * list gives ListUtil.empty().
     */
    @Override
    public List<FulfillItemDTO> toFulfillItemModel(List<FulfillItemModel> fulfillItems) {
        if (CollectionUtil.isEmpty(fulfillItems)) {
            return ListUtil.empty();
        }
        List<FulfillItemDTO> dtos = ListUtil.list(false);
        for (FulfillItemModel model : fulfillItems) {
            dtos.add(this.toFulfillItemDTO(model));
        }

        return dtos;
    }

    /**
     * Maps each refund-print record in order; a null or empty list gives ListUtil.empty().
     */
    @Override
    public List<RefundDishPrintModel> transRefundDishPrintDosToModels(List<RefundDishPrintDO> dos) {
        if (CollectionUtil.isEmpty(dos)) {
            return ListUtil.empty();
        }
        List<RefundDishPrintModel> models = ListUtil.list(false);
        for (RefundDishPrintDO itemDO : dos) {
            models.add(this.transRefundDishPrintDoToModel(itemDO));
        }
        return models;
    }

    @Override
    public RefundDishPrintModel transRefundDishPrintDoToModel(RefundDishPrintDO itemDO) {
        RefundDishPrintModel model = OrderItemCovert.INSTANCE.covertRefundDishPrintDoToModel(itemDO);
        // 称重菜品0.00的数量，按照按照售卖单位数量和单位展示
        if (StringUtil.equals(itemDO.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                && itemDO.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            // A weigh dish whose quantity is still zero or less is printed in its ordering unit
            // instead. For example, quantity 0 with order unit count 2 prints 2 in the order unit
            // name, with a refund count of 2.
            model.setItemNum(itemDO.getOrderUnitNum());
            model.setUnitName(itemDO.getOrderUnitName());
            model.setRefundItemNum(itemDO.getOrderUnitNum());
        }
        return model;
    }

    /**
     * Creates an empty lane bucket with a zero count and an empty item list, for the caller to
     * fill.
     */
    @Override
    public BBQStallFulfillItemModel toStallBBQFulfilItemModel(LaneModel lane, boolean modeLaneToStall) {
        BBQStallFulfillItemModel bbqStallFulfillItem = new BBQStallFulfillItemModel();
        if (BooleanUtil.isFalse(modeLaneToStall)) {
            // When modeLaneToStall is false the lane also stands in as the stall, so the lane id
            // must parse as a long; Long.parseLong throws NumberFormatException otherwise.
            bbqStallFulfillItem.setStallId(Long.parseLong(lane.getLaneId()));
            bbqStallFulfillItem.setStallName(lane.getLaneName());
        }
        bbqStallFulfillItem.setLaneId(lane.getLaneId());
        bbqStallFulfillItem.setLaneName(lane.getLaneName());
        bbqStallFulfillItem.setSort(lane.getSort());
        bbqStallFulfillItem.setFulfillCount(BigDecimal.ZERO);
        bbqStallFulfillItem.setFulfillItems(ListUtil.list(false));
        return bbqStallFulfillItem;
    }

    /**
     * Creates an empty BBQ group entry: its quantity starts at zero and its group list is empty,
     * ready for the caller to accumulate matching stall items.
     */
    @Override
    public BBQFulfillItemModel toBBQFulfillItemModel(TaskStallItemModel taskStallItem) {
        BBQFulfillItemModel item = new BBQFulfillItemModel();
        item.setSkuName(taskStallItem.getSpuName());
        item.setWeighFlag(taskStallItem.getWeighDishFlag());
        item.setUnitName(taskStallItem.getUnitName());
        item.setItemNum(BigDecimal.ZERO);
        item.setPackName(taskStallItem.getPackName());
        // Sorts by serving time, falling back to creation time; at least one of them must be
        // non-null, or getTime fails.
        item.setSortTime((taskStallItem.getServingTime() == null ? taskStallItem.getItemCreateTime() : taskStallItem.getServingTime()).getTime());
        item.setStallDishFulfillStatus(taskStallItem.getStallDishFulfillStatus());
        item.setServingStatus(taskStallItem.getServingStatus());
        item.setCategoryId(taskStallItem.getCategoryId());
        item.setCategoryName(taskStallItem.getCategoryName());
        item.setGroupFulfillItems(ListUtil.list(false));
        item.setStallId(taskStallItem.getStallId());
        item.setStallName(taskStallItem.getStallName());
        item.setStallSort(taskStallItem.getSort());
        return item;
    }

    /**
     * Pure mapper delegation; the list variant below applies it to each element in order.
     */
    @Override
    public BBQStallFulfillItemDTO toBBQStallFulfillItemDTO(BBQStallFulfillItemModel stallFulfillItem) {
        return OrderItemCovert.INSTANCE.covertToBBQStallFulfillItemDTO(stallFulfillItem);
    }

    @Override
    public List<BBQStallFulfillItemDTO> toBBQStallFulfillItemDTOs(List<BBQStallFulfillItemModel> stallFulfillItems) {
        if (CollectionUtil.isEmpty(stallFulfillItems)) {
            return ListUtil.empty();
        }

        List<BBQStallFulfillItemDTO> bbqStallFulfillItemDTOS = ListUtil.list(false);
        for (BBQStallFulfillItemModel item : stallFulfillItems) {
            bbqStallFulfillItemDTOS.add(this.toBBQStallFulfillItemDTO(item));
        }
        return bbqStallFulfillItemDTOS;
    }

    /**
     * Pure mapper delegation; the list variant below returns ListUtil.empty() for a null or empty
     * list.
     */
    @Override
    public NoodleStallFulfillItemDTO toNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel noodleStallFulfillItem) {
        return OrderItemCovert.INSTANCE.covertToNoodleStallFulfillItemDTO(noodleStallFulfillItem);
    }

    @Override
    public List<NoodleStallFulfillItemDTO> toNoodleStallFulfillItemDTOs(List<NoodleStallFulfillItemModel> noodleStallFulfillItems) {
        if (CollectionUtil.isEmpty(noodleStallFulfillItems)) {
            return ListUtil.empty();
        }

        List<NoodleStallFulfillItemDTO> noodleStallFulfillItemDTOS = ListUtil.list(false);
        for (NoodleStallFulfillItemModel item : noodleStallFulfillItems) {
            noodleStallFulfillItemDTOS.add(this.toNoodleStallFulfillItemDTO(item));
        }

        return noodleStallFulfillItemDTOS;
    }

    /**
     * Maps call speech records one by one; the list variant keeps input order.
     */
    @Override
    public CallItemSpeechModel toCallSpeechModel(CallSpeechDO callSpeechDO) {
        return OrderItemCovert.INSTANCE.covertCallSpeechModel(callSpeechDO);
    }

    @Override
    public List<CallItemSpeechModel> toCallSpeechModels(List<CallSpeechDO> callSpeechDOS) {
        if (CollectionUtil.isEmpty(callSpeechDOS)) {
            return ListUtil.empty();
        }
        List<CallItemSpeechModel> models = ListUtil.list(false);
        for (CallSpeechDO speechDO : callSpeechDOS) {
            models.add(this.toCallSpeechModel(speechDO));
        }

        return models;
    }

    /**
     * Builds the external client DTO: the internal fulfill status is translated through
     * FulfillStatusHelper, and the dish fulfill time comes from the out-time limit.
     */
    @Override
    public com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO toFulfillOrderItemDTO(OrderItemModel orderItemModel) {
        com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO fulfillOrderItemDTO = OrderItemCovert.INSTANCE.covertFulfillOrderItemDTO(orderItemModel);
        fulfillOrderItemDTO.setFulfillStatus(FulfillStatusHelper.getFulfillStatusEnum(orderItemModel.getFulfillStatus()).getCode());

        // A positive limit in minutes is multiplied by 60, so 15 becomes 900; a null, zero or
        // negative limit gets the fixed 1200.
        if (ObjectUtil.isNotNull(orderItemModel.getOutTimeLimit()) && orderItemModel.getOutTimeLimit() > 0) {
            fulfillOrderItemDTO.setDishFulfillTime(orderItemModel.getOutTimeLimit() * 60L);
        } else {
            fulfillOrderItemDTO.setDishFulfillTime(1200L);
        }
        return fulfillOrderItemDTO;
    }

    /**
     * Converts each item and attaches its operator. userInfoMap must not be null and is keyed by
     * the order item's id; an item with no entry gets no user info.
     */
    @Override
    public List<com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO> toFulfillOrderItemDTO(List<OrderItemModel> orderItemModels, Map<String, UserInfo> userInfoMap) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO> fulfillOrderItemDTOList = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO item = this.toFulfillOrderItemDTO(orderItemModel);
            UserInfo userInfo = userInfoMap.get(orderItemModel.getId());
            if (ObjectUtil.isNotNull(userInfo)) {
                // The user is copied field by field into the pos-common UserInfo type that the
                // client DTO expects; only the id and the name are carried over.
                com.ralrolia.saas.pos.common.model.UserInfo info = new com.ralrolia.saas.pos.common.model.UserInfo();
                info.setUserId(userInfo.getUserId());
                info.setUserName(userInfo.getUserName());
                item.setUserInfo(info);
            }
            fulfillOrderItemDTOList.add(item);
        }
        return fulfillOrderItemDTOList;
    }

    @Override
    public OrderItemModel copy(OrderItemModel orderItem) {
        return OrderItemCovert.INSTANCE.copy(orderItem);
    }

    /**
     * The copy always gets its own new empty task flow list, so flows that the mapper carried over
     * are dropped and later additions do not touch the original.
     */
    @Override
    public OrderItemModel copyExceptTaskFlow(OrderItemModel orderItem) {
        OrderItemModel itemModel = OrderItemCovert.INSTANCE.copy(orderItem);
        itemModel.setTaskFlowModels(new ArrayList<TaskFlowModel>());
        return itemModel;
    }

    /**
     * Builds a synthetic parent stall item around a combo child. The item identity, name, unit and
     * remark come from the order item, and the stall, timing and fulfillment state come from the
     * old child, which becomes the only sub item.
     */
    @Override
    public TaskStallItemModel toParentStallItemModel(OrderItemModel orderItemModel, TaskStallItemModel oldTaskStallItem) {
        TaskStallItemModel taskStallItemModel = new TaskStallItemModel();
        taskStallItemModel.setOrderId(oldTaskStallItem.getOrderId());
        taskStallItemModel.setKitchenOrderId(oldTaskStallItem.getKitchenOrderId());
        taskStallItemModel.setKitchenOrderItemId(orderItemModel.getId());
        taskStallItemModel.setUnitName(orderItemModel.getUnitName());

        BigDecimal singleItemNum = oldTaskStallItem.getSingleItemNum();
        // A missing or non-positive per-unit count is treated as 1 before the child counts are
        // scaled into parent counts.
        if (singleItemNum == null || singleItemNum.compareTo(BigDecimal.ZERO) <= 0) {
            singleItemNum = BigDecimal.ONE;
        }
        taskStallItemModel.setValidItemNum(BigDecimalHelper.calculateComboFulfillNum(oldTaskStallItem.getValidItemNum(), singleItemNum));
        taskStallItemModel.setItemNum(orderItemModel.getItemNum());

        taskStallItemModel.setItemType(orderItemModel.getItemType());
        taskStallItemModel.setFulfillCode(oldTaskStallItem.getFulfillCode());
        taskStallItemModel.setRemark(orderItemModel.getRemark());
        taskStallItemModel.setFulfillStatus(oldTaskStallItem.getFulfillStatus());
        taskStallItemModel.setPackFlag(orderItemModel.getPackFlag());
        taskStallItemModel.setPackingBox(orderItemModel.getPackingBox());
        // A fresh random merge key keeps this synthetic parent from merging with any other entry
        // by key.
        taskStallItemModel.setMergeKey(UUIDUtil.generateRandomUUID());
        taskStallItemModel.setSkuId(oldTaskStallItem.getSkuId());
        taskStallItemModel.setSpuId(oldTaskStallItem.getSpuId());
        taskStallItemModel.setSpuName(orderItemModel.getSpuName());
        taskStallItemModel.setStallId(oldTaskStallItem.getStallId());
        taskStallItemModel.setStallName(oldTaskStallItem.getStallName());
        taskStallItemModel.setSort(oldTaskStallItem.getSort());
        taskStallItemModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        taskStallItemModel.setSubTaskStallItems(ListUtil.toList(oldTaskStallItem));
        taskStallItemModel.setServingStatus(oldTaskStallItem.getServingStatus());
        taskStallItemModel.setServingTime(oldTaskStallItem.getServingTime());
        taskStallItemModel.setUrgingCount(oldTaskStallItem.getUrgingCount());
        taskStallItemModel.setUrgingDishFlag(oldTaskStallItem.getUrgingDishFlag());
        taskStallItemModel.setUrgingStartTime(oldTaskStallItem.getUrgingStartTime());
        taskStallItemModel.setExpeditedState(oldTaskStallItem.getExpeditedState());
        taskStallItemModel.setItemCreateTime(oldTaskStallItem.getItemCreateTime());
        taskStallItemModel.setStallDishFulfillStatus(oldTaskStallItem.getStallDishFulfillStatus());
        taskStallItemModel.setUnMakeNum(BigDecimalHelper.calculateComboFulfillNum(oldTaskStallItem.getUnMakeNum(), singleItemNum));
        taskStallItemModel.setUnMakeType(oldTaskStallItem.getUnMakeType());
        taskStallItemModel.setOutTimeLimit(oldTaskStallItem.getOutTimeLimit());
        taskStallItemModel.setWarnLimit(oldTaskStallItem.getWarnLimit());
        taskStallItemModel.setDishSkuWeight(oldTaskStallItem.getDishSkuWeight());
        taskStallItemModel.setCategoryId(oldTaskStallItem.getCategoryId());
        taskStallItemModel.setCategoryName(oldTaskStallItem.getCategoryName());
        taskStallItemModel.setUserId(oldTaskStallItem.getUserId());
        taskStallItemModel.setUserName(oldTaskStallItem.getUserName());
        taskStallItemModel.setUserSort(oldTaskStallItem.getUserSort());
        return taskStallItemModel;
    }

    /**
     * Table-view counterpart of toParentStallItemModel. It also scales the finished count, keeps
     * the table and area fields, and takes the creation time from the order item rather than from
     * the old child.
     */
    @Override
    public TaskTableItemModel toParentTableItemModel(OrderItemModel orderItemModel, TaskTableItemModel oldTaskTableItemModel) {
        TaskTableItemModel tableItemModel = new TaskTableItemModel();
        tableItemModel.setAreaId(oldTaskTableItemModel.getAreaId());
        tableItemModel.setAreaName(oldTaskTableItemModel.getAreaName());
        tableItemModel.setTableId(oldTaskTableItemModel.getTableId());
        tableItemModel.setTableName(oldTaskTableItemModel.getTableName());
        tableItemModel.setFulfillFinishTime(oldTaskTableItemModel.getFulfillFinishTime());
        tableItemModel.setKitchenOrderId(oldTaskTableItemModel.getKitchenOrderId());
        tableItemModel.setKitchenOrderItemId(orderItemModel.getId());
        tableItemModel.setUnitName(orderItemModel.getUnitName());

        BigDecimal singleItemNum = oldTaskTableItemModel.getSingleItemNum();
        if (singleItemNum == null || singleItemNum.compareTo(BigDecimal.ZERO) <= 0) {
            singleItemNum = BigDecimal.ONE;
        }
        tableItemModel.setValidItemNum(BigDecimalHelper.calculateComboFulfillNum(oldTaskTableItemModel.getValidItemNum(), singleItemNum));
        tableItemModel.setFinishItemNum(BigDecimalHelper.calculateComboFulfillNum(oldTaskTableItemModel.getFinishItemNum(), singleItemNum));
        tableItemModel.setUnMakeNum(BigDecimalHelper.calculateComboFulfillNum(oldTaskTableItemModel.getUnMakeNum(), singleItemNum));
        tableItemModel.setItemNum(orderItemModel.getItemNum());

        tableItemModel.setItemType(orderItemModel.getItemType());
        tableItemModel.setFulfillCode(oldTaskTableItemModel.getFulfillCode());
        tableItemModel.setRemark(orderItemModel.getRemark());
        tableItemModel.setFulfillStatus(oldTaskTableItemModel.getFulfillStatus());
        tableItemModel.setPackFlag(orderItemModel.getPackFlag());
        tableItemModel.setPackingBox(orderItemModel.getPackingBox());
        tableItemModel.setOpenTime(oldTaskTableItemModel.getOpenTime());
        tableItemModel.setMergeKey(UUIDUtil.generateRandomUUID());
        tableItemModel.setSkuId(oldTaskTableItemModel.getSkuId());
        tableItemModel.setSpuId(oldTaskTableItemModel.getSpuId());
        tableItemModel.setSpuName(orderItemModel.getSpuName());
        tableItemModel.setStallId(oldTaskTableItemModel.getStallId());
        tableItemModel.setStallName(oldTaskTableItemModel.getStallName());
        tableItemModel.setSort(oldTaskTableItemModel.getSort());
        tableItemModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        // The explicit array makes the single-element sub list a list of TaskStallItemModel, which
        // the old table item can fill.
        tableItemModel.setSubTaskStallItems(ListUtil.toList(new TaskStallItemModel[]{oldTaskTableItemModel}));
        tableItemModel.setServingStatus(oldTaskTableItemModel.getServingStatus());
        tableItemModel.setServingTime(oldTaskTableItemModel.getServingTime());
        tableItemModel.setUrgingCount(oldTaskTableItemModel.getUrgingCount());
        tableItemModel.setUrgingDishFlag(oldTaskTableItemModel.getUrgingDishFlag());
        tableItemModel.setUrgingStartTime(oldTaskTableItemModel.getUrgingStartTime());
        tableItemModel.setOutTimeLimit(oldTaskTableItemModel.getOutTimeLimit());
        tableItemModel.setWarnLimit(oldTaskTableItemModel.getWarnLimit());
        tableItemModel.setExpeditedState(oldTaskTableItemModel.getExpeditedState());
        tableItemModel.setItemSign(oldTaskTableItemModel.getItemSign());
        tableItemModel.setStallDishFulfillStatus(oldTaskTableItemModel.getStallDishFulfillStatus());
        tableItemModel.setItemCreateTime(orderItemModel.getGmtCreate());
        tableItemModel.setOrderId(oldTaskTableItemModel.getOrderId());
        tableItemModel.setUnMakeType(oldTaskTableItemModel.getUnMakeType());
        tableItemModel.setUserId(oldTaskTableItemModel.getUserId());
        tableItemModel.setUserName(oldTaskTableItemModel.getUserName());
        tableItemModel.setUserSort(oldTaskTableItemModel.getUserSort());
        return tableItemModel;
    }

    /**
     * Maps each order item in order with the mapper alone; no field is adjusted afterwards.
     */
    @Override
    public List<TaskStallItemModel> toStallItemModels(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<TaskStallItemModel> tasks = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            TaskStallItemModel taskStallItemModel = OrderItemCovert.INSTANCE.covertTaskStallItemModel(orderItemModel);
            tasks.add(taskStallItemModel);
        }

        return tasks;
    }

    /**
     * Builds a parent task item from an order item. Priorities and limits are taken from the
     * DishWarnConstants defaults, not from the old item; order and batch counters, stroke data and
     * status come from the old item.
     */
    @Override
    public TaskOrderItemModel toParentTaskOrderItemModel(OrderItemModel orderItemModel,
                                                         TaskOrderItemModel oldTaskOrderItemModel) {
        TaskOrderItemModel taskOrderItem = OrderItemCovert.INSTANCE.covertTaskOrderItemModel(orderItemModel);
        taskOrderItem.setWorkPriority(DishWarnConstants.WORK_PRIORITY);
        taskOrderItem.setMakePriority(DishWarnConstants.MAKE_PRIORITY);
        taskOrderItem.setOutTimeLimit(DishWarnConstants.OUT_TIME_LIMIT);
        taskOrderItem.setWarnLimit(DishWarnConstants.WARN_LIMIT);

        taskOrderItem.setOrderRemark(oldTaskOrderItemModel.getOrderRemark());
        taskOrderItem.setBatchNo(oldTaskOrderItemModel.getBatchNo());
        taskOrderItem.setBatchSeqNo(oldTaskOrderItemModel.getBatchSeqNo());
        taskOrderItem.setOpenTime(oldTaskOrderItemModel.getOpenTime());
        taskOrderItem.setKitchenOrderId(oldTaskOrderItemModel.getKitchenOrderId());
        taskOrderItem.setKitchenOrderItemIds(ListUtil.toList(orderItemModel.getId()));
        taskOrderItem.setOrderPackFlag(oldTaskOrderItemModel.getOrderPackFlag());
        taskOrderItem.setFulfillCode(oldTaskOrderItemModel.getFulfillCode());
        taskOrderItem.setDinersNum(oldTaskOrderItemModel.getDinersNum());
        taskOrderItem.setItemCreateTime(orderItemModel.getGmtCreate());
        taskOrderItem.setMergeKey(UUIDUtil.generateRandomUUID());
        // The parent always counts as one unit, whatever the order item's quantity.
        taskOrderItem.setItemNum(BigDecimal.ONE);
        taskOrderItem.setOrderItemNum(oldTaskOrderItemModel.getOrderItemNum());
        taskOrderItem.setOrderFinishItemNum(oldTaskOrderItemModel.getOrderFinishItemNum());
        taskOrderItem.setBatchItemNum(oldTaskOrderItemModel.getBatchItemNum());
        taskOrderItem.setBatchFinishItemNum(oldTaskOrderItemModel.getBatchFinishItemNum());
        taskOrderItem.setStrokeTime(oldTaskOrderItemModel.getStrokeTime());
        taskOrderItem.setRecordId(oldTaskOrderItemModel.getRecordId());
        taskOrderItem.setTaskFlowDetailIds(oldTaskOrderItemModel.getTaskFlowDetailIds());
        taskOrderItem.setStrokeType(oldTaskOrderItemModel.getStrokeType());
        taskOrderItem.setOrderItemStatus(oldTaskOrderItemModel.getOrderItemStatus());

        // Starts with an empty sub task list for the caller to fill.
        taskOrderItem.setSubTaskItems(ListUtil.list(false));
        return taskOrderItem;
    }

    /**
     * Each converted item takes the old item's order item status; everything else comes from the
     * mapper.
     */
    @Override
    public List<TaskOrderItemModel> toTaskOrderItemModels(List<OrderItemModel> orderItemModels,
                                                          TaskOrderItemModel oldTaskOrderItemModel) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<TaskOrderItemModel> taskOrderItemModels = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            TaskOrderItemModel item = OrderItemCovert.INSTANCE.covertTaskOrderItemModel(orderItemModel);
            item.setOrderItemStatus(oldTaskOrderItemModel.getOrderItemStatus());
            taskOrderItemModels.add(item);
        }

        return taskOrderItemModels;
    }

    /**
     * A null input gives null; the list variant does not check elements, so a null element goes to
     * the mapper as it is.
     */
    @Override
    public OrderItemModel taskOrderItemToOrderItem(TaskOrderItemModel taskOrderItemModel) {
        if (ObjectUtil.isNull(taskOrderItemModel)) {
            return null;
        }
        return OrderItemCovert.INSTANCE.covertOrderItemModel(taskOrderItemModel);
    }

    @Override
    public List<OrderItemModel> taskOrderItemsToOrderItems(List<TaskOrderItemModel> taskOrderItemModels) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        for (TaskOrderItemModel taskOrderItem : taskOrderItemModels) {
            orderItemModels.add(OrderItemCovert.INSTANCE.covertOrderItemModel(taskOrderItem));
        }
        return orderItemModels;
    }

    /**
     * 拆分称重双单位菜品
     */
    @Override
    public List<OrderItemModel> divideDoubleUnitWeighDish(OrderItemModel orderItemModel) {
        // Splits a double-unit weigh dish into one item per ordering unit, with the parent last.
        // For example, id "X" with order unit count 3 gives X_1, X_2 and X_3, each with count 1
        // and parent id X, followed by the original, so 4 entries.
        int orderUnitNum = orderItemModel.getOrderUnitNum().intValue();
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        for (int i = 1; i <= orderUnitNum; i++) {
            String orderItemId = orderItemModel.getOrderItemId() + "_" + i;
            // Each child starts with no task flows, so the parent's flows are not repeated on the
            // children.
            OrderItemModel copyOrderItem = copyExceptTaskFlow(orderItemModel);
            copyOrderItem.setOrderItemId(orderItemId);
            copyOrderItem.setOrderUnitNum(BigDecimal.ONE);
            copyOrderItem.setDivideItemType(DivideItemTypeEnum.DIVIDE_SINGLE.getCode());
            copyOrderItem.setDivideParentId(orderItemModel.getOrderItemId());
            orderItemModels.add(copyOrderItem);
        }
        // The input object itself is changed to DIVIDE_PARENT and returned in the list, so the
        // caller's reference sees the new type.
        orderItemModel.setDivideItemType(DivideItemTypeEnum.DIVIDE_PARENT.getCode());
        orderItemModels.add(orderItemModel);
        return orderItemModels;
    }

    /**
     * Builds the main task item of a multi-eating join from an order item. Order-level fields and
     * counters come from the old task item.
     */
    @Override
    public TaskOrderItemModel tranMultiMainTaskOrderItemModel(OrderItemModel orderItemModel,
                                                              TaskOrderItemModel oldTaskOrderItemModel) {
        TaskOrderItemModel model = OrderItemCovert.INSTANCE.covertTaskOrderItemModel(orderItemModel);
        model.setOrderType(oldTaskOrderItemModel.getOrderType());
        model.setOpenTime(oldTaskOrderItemModel.getOpenTime());
        model.setFulfillCode(oldTaskOrderItemModel.getFulfillCode());
        model.setOrderRemark(oldTaskOrderItemModel.getOrderRemark());
        model.setOrderPackFlag(oldTaskOrderItemModel.getOrderPackFlag());

        // The dish quantity set here is what toFulfillOrderItemDTO shows once a multi-eating join
        // main item is finished.
        model.setDishItemNum(orderItemModel.getItemNum());
        model.setKitchenOrderItemIds(ListUtil.toList(orderItemModel.getId()));
        // The serving time is cleared, so getItemSign never gives this item an out-time or warn
        // sign; urging and expedited signs still apply.
        model.setServingTime(null);
        model.setOrderItemNum(oldTaskOrderItemModel.getOrderItemNum());
        model.setOrderFinishItemNum(oldTaskOrderItemModel.getOrderFinishItemNum());
        model.setBatchItemNum(oldTaskOrderItemModel.getBatchItemNum());
        model.setBatchFinishItemNum(oldTaskOrderItemModel.getBatchFinishItemNum());
        model.setStrokeTime(oldTaskOrderItemModel.getStrokeTime());
        model.setRecordId(oldTaskOrderItemModel.getRecordId());
        model.setTaskFlowDetailIds(oldTaskOrderItemModel.getTaskFlowDetailIds());
        model.setStrokeType(oldTaskOrderItemModel.getStrokeType());
        model.setOrderItemStatus(oldTaskOrderItemModel.getOrderItemStatus());
        model.setDinersNum(oldTaskOrderItemModel.getDinersNum());
        return model;
    }
}
