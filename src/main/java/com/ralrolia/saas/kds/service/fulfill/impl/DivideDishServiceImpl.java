/*
 * Splits kitchen order items so that quantities moved to other order items become new kitchen
 * order items, and carves the matching counts out of their task details, task flows and flow
 * detail records. buildFulfillDivideOrderItemModel indexes the loaded rows, links them into one
 * graph per kitchen order item and stores that list with the parent id map in instance fields.
 * divideOrderItem then creates one new item per move while reducing the source models in place.
 * fillNewOrderItem marks save types, gives the new rows ids and appends them to the
 * CompleteOrderModel. getModifyBatchNo reports the batch numbers touched and release clears the
 * fields, so the calls must come in this order for one operation.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.covert.fulfill.FulfillCodeRelCovert;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.FulfillDivideOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.DivideDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds the working set for one divide operation in its non-injected fields: build fills them,
 * divideOrderItem and fillNewOrderItem read and extend them, and release sets them back to null.
 */
@Service
public class DivideDishServiceImpl implements DivideDishService {

    @Autowired
    private TaskFlowDetailService flowDetailService;
    @Autowired
    private TaskFlowDetailTransform flowDetailTransform;


    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    /**
     * Maps a source parent id to the parent id used under the destination order item; a parent
     * with no entry yields null and the moved item gets a null parent.
     */
    private Map<String, String> mapIds;
    /**
     * Batch numbers of every source and new item changed during division; being a set, a batch
     * touched by several moves is kept once.
     */
    private Set<String> modifyBatchNo;

    /**
     * New items produced by the last divideOrderItem call, one per move, later turned into insert
     * rows by fillNewOrderItem.
     */
    List<FulfillDivideOrderItemModel> newDivideOrderItemModels;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private SmartAllocationService smartAllocationService;
    /**
     * One wrapper per kitchen order item passed to build, each holding the item with its task
     * details, code relation and moves.
     */
    List<FulfillDivideOrderItemModel> srcDivideOrderItemModels;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Override
    public void buildFulfillDivideOrderItemModel(List<OrderItemModel> orderItemModels, List<TaskDetailModel> taskDetailModels,
                                                 List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> flowDetailModels,
                                                 List<FulfillCodeRelModel> fulfillCodeRelModels, Map<String, List<MoveOrderItemModel>> itemMap,
                                                 Map<String, String> mapIds) {
        // Kept for divideOrderItem, which looks up the destination parent id here.
        this.mapIds = mapIds;

        // Indexes flows by id so pre and next ids can be resolved below; with duplicate ids the
        // later flow wins.
        Map<String, TaskFlowModel> taskFlowModelMap = new HashMap<>();
        for (TaskFlowModel model : taskFlowModels) {
            taskFlowModelMap.put(model.getId(), model);
        }
        // Groups flow detail records by their task flow id; a flow with no records later gets a
        // null list rather than an empty one.
        Map<String, List<TaskFlowDetailModel>> flowDetailModelMap = new HashMap<>();
        List<TaskFlowDetailModel> tempFlowDetailList = null;
        for (TaskFlowDetailModel model : flowDetailModels) {
            tempFlowDetailList = flowDetailModelMap.get(model.getTaskFlowId());
            if (ObjectUtil.isNull(tempFlowDetailList)) {
                tempFlowDetailList = ListUtil.list(false);
                flowDetailModelMap.put(model.getTaskFlowId(), tempFlowDetailList);
            }
            tempFlowDetailList.add(model);
        }
        // Groups flows by task detail id and links each flow to its neighbours; an id that matches
        // no loaded flow leaves that link null.
        Map<String, List<TaskFlowModel>> taskFlowModelMap1 = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!taskFlowModelMap1.containsKey(taskFlowModel.getTaskDetailId())) {
                taskFlowModelMap1.put(taskFlowModel.getTaskDetailId(), ListUtil.list(false));
            }
            taskFlowModel.setPreTaskFlowModel(taskFlowModelMap.get(taskFlowModel.getPreTaskFlowId()));
            taskFlowModel.setNextTaskFlowModel(taskFlowModelMap.get(taskFlowModel.getNextTaskFlowId()));
            taskFlowModel.setFlowDetailModelList(flowDetailModelMap.get(taskFlowModel.getId()));
            taskFlowModelMap1.get(taskFlowModel.getTaskDetailId()).add(taskFlowModel);
        }
        // Attaches flows to each task detail, then groups the details by the kitchen order item
        // they belong to.
        Map<String, List<TaskDetailModel>> taskDetailModelMap = new HashMap<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            taskDetailModel.setTaskFlowModels(taskFlowModelMap1.get(taskDetailModel.getId()));
            if (!taskDetailModelMap.containsKey(taskDetailModel.getKitchenOrderItemId())) {
                taskDetailModelMap.put(taskDetailModel.getKitchenOrderItemId(), ListUtil.list(false));
            }
            taskDetailModelMap.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
        }
        // One code relation per kitchen order item; if two share an item id, the later one is
        // kept.
        Map<String, FulfillCodeRelModel> fulfillCodeRelModelMap = new HashMap<>();
        for (FulfillCodeRelModel fulfillCodeRelModel : fulfillCodeRelModels) {
            fulfillCodeRelModelMap.put(fulfillCodeRelModel.getKitchenOrderItemId(), fulfillCodeRelModel);
        }

        this.srcDivideOrderItemModels = ListUtil.list(false);
        FulfillDivideOrderItemModel fulfillDivideOrderItemModel = null;
        // Task details and the code relation are looked up by the kitchen item's own id, while
        // moves are looked up by its order item id, matching how itemMap is keyed.
        for (OrderItemModel model : orderItemModels) {
            fulfillDivideOrderItemModel = new FulfillDivideOrderItemModel();
            fulfillDivideOrderItemModel.setOrderItemModel(model);
            fulfillDivideOrderItemModel.setFulfillCodeRelModel(fulfillCodeRelModelMap.get(model.getId()));
            fulfillDivideOrderItemModel.setTaskDetailModels(taskDetailModelMap.get(model.getId()));
            fulfillDivideOrderItemModel.setMoveOrderItemModels(itemMap.get(model.getOrderItemId()));
            srcDivideOrderItemModels.add(fulfillDivideOrderItemModel);
        }

        // Starts a fresh batch set, so each build begins a new record of touched batch numbers.
        modifyBatchNo = new HashSet<>();
    }

    @Override
    public void divideOrderItem(CompleteOrderModel completeOrderModel, boolean addModifyBatchNo) {
        // Reset before the empty check, so after any call the result list is empty rather than
        // holding the previous run.
        newDivideOrderItemModels = ListUtil.list(false);
        if (CollectionUtil.isEmpty(srcDivideOrderItemModels)) {
            return;
        }
         List<FulfillDivideOrderItemModel> tempList = null;
        for (FulfillDivideOrderItemModel fulfillDivide : srcDivideOrderItemModels) {
            // Every source item is divided independently; the flag decides whether the source or
            // the new item is re-pointed to the destination.
            tempList = divideOrderItem(fulfillDivide, addModifyBatchNo, completeOrderModel);
            if(CollectionUtil.isNotEmpty(tempList)) {
                newDivideOrderItemModels.addAll(tempList);
            }
        }
    }

    /**
     * 拆分订单
     * @param srcDivideOrderItem 需拆分的原单信息
     * @param srcUpdate true:原单改挂到目标订单，false:新单挂到目标订单
     * @return 新的 orderItem
     */
    private List<FulfillDivideOrderItemModel> divideOrderItem(FulfillDivideOrderItemModel srcDivideOrderItem,
                                                              boolean srcUpdate, CompleteOrderModel completeOrderModel) {
        List<FulfillDivideOrderItemModel> returnList = ListUtil.list(false);
        FulfillDivideOrderItemModel newDivideOrderItem = null;
        OrderItemModel srcNewItemModel = srcDivideOrderItem.getOrderItemModel();
        OrderItemModel newOrderItemModel = null;
        List<MoveOrderItemModel> moveOrderItemModels = srcDivideOrderItem.getMoveOrderItemModels();
        // Looked up once before the loop from the source's original parent, because the srcUpdate
        // branch overwrites the source's parent id during the first move.
        String mapsParentId = this.mapIds.get(srcNewItemModel.getParentId());
        // Each move yields one new item, and the source's counts shrink cumulatively, so later
        // moves see what earlier moves left.
        for (MoveOrderItemModel itemModel : moveOrderItemModels) {
            newDivideOrderItem = new FulfillDivideOrderItemModel();
            // The copy carries no task flows; task details for it are cut separately below, and it
            // gets its own fresh id.
            newOrderItemModel =  orderItemTransform.copyExceptTaskFlow(srcNewItemModel);
            newOrderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
            newOrderItemModel.setItemNum(itemModel.getItemNum());
            OrderItemHelper.modifyItemExtInfo(newOrderItemModel, itemModel.getExtInfo());
            // 原单剩余未出品的数量
            BigDecimal remainCount = srcNewItemModel.getItemNum().subtract(srcNewItemModel.getFulfillNum());
            // 剩余数量足够时新单已出品数量为 0，否则超出部分算作新单已出品
            newOrderItemModel.setFulfillNum(remainCount.compareTo(itemModel.getItemNum()) >= 0 ?
                    BigDecimal.ZERO : itemModel.getItemNum().subtract(remainCount));
            // 新单置为未推送
            newOrderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
            // Marked for insert here; fillNewOrderItem sets insert again when it collects the new
            // rows.
            BaseModelUtil.setSaveType(newOrderItemModel, SaveTypeEnum.INSERT.getCode());

            // With srcUpdate, every move re-points the same source item, so after several moves it
            // holds the last move's destination.
            if (srcUpdate) {
                // 原单改挂到目标订单
                srcNewItemModel.setOrderItemId(itemModel.getDestOrderItemId());
                srcNewItemModel.setParentId(mapsParentId);
            } else {
                newOrderItemModel.setOrderItemId(itemModel.getDestOrderItemId());
                newOrderItemModel.setParentId(mapsParentId);
            }

            // Only a move naming a different non-blank batch starts a new batch. Its sequence is
            // one more than the batch count read from the complete order, e.g. 3 batches gives
            // "4".
            if (StringUtil.isNotBlank(itemModel.getBatchNo()) && !StringUtil.equals(itemModel.getBatchNo(),
                    newOrderItemModel.getBatchNo())) {
                newOrderItemModel.setGmtCreate(new Date());
                newOrderItemModel.setBatchNo(itemModel.getBatchNo());
                Integer batchNoSize = CompleteOrderHelper.queryBatchCount(completeOrderModel);
                newOrderItemModel.setBatchSeqNo(String.valueOf(batchNoSize.intValue() + 1));
                modifyBatchNo.add(newOrderItemModel.getBatchNo());
            }
            // Taken from the finished new item, after its batch and destination fields are set.
            newOrderItemModel.setMergeKey(this.orderItemService.getMergeKey(newOrderItemModel));

            // Continuing the example, moving 8 from 10 with 4 fulfilled leaves the source 2 items
            // and 4 minus 2 = 2 fulfilled; a source at zero or below is flagged inactive.
            srcNewItemModel.setItemNum(srcNewItemModel.getItemNum().subtract(itemModel.getItemNum()));
            srcNewItemModel.setFulfillNum(srcNewItemModel.getFulfillNum().subtract(newOrderItemModel.getFulfillNum()));
            srcNewItemModel.setPushFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(srcNewItemModel, SaveTypeEnum.UPDATE.getCode());
            if (srcNewItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                srcNewItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
            }
            // The source batch is recorded on every move, even when the new item stays in the same
            // batch.
            modifyBatchNo.add(srcNewItemModel.getBatchNo());
            // For weighed items, if the source still holds more than its single item quantity,
            // both items take their own current item count as the single quantity.
            if (this.orderItemService.isWeighItem(srcNewItemModel)) {
                if (ObjectUtil.isNotNull(srcNewItemModel.getSingleItemNum()) &&
                        srcNewItemModel.getItemNum().compareTo(srcNewItemModel.getSingleItemNum()) > 0) {
                    newOrderItemModel.setSingleItemNum(newOrderItemModel.getItemNum());
                    srcNewItemModel.setSingleItemNum(srcNewItemModel.getItemNum());
                }
            }

            newDivideOrderItem.setOrderItemModel(newOrderItemModel);
            // The relation copy gets a new id and points at the new item; the null check inside
            // covers a source with no relation.
            newDivideOrderItem.setFulfillCodeRelModel(copyFulfillCodeRelModel(
                    srcDivideOrderItem.getFulfillCodeRelModel(), newOrderItemModel));
            // 按拆出数量从原任务明细中依次切分给新单
            if (CollectionUtil.isNotEmpty(srcDivideOrderItem.getTaskDetailModels())) {
                newDivideOrderItem.setTaskDetailModels(ListUtil.list(false));
                // takenNum is the quantity already taken for this move. Details are taken whole
                // until the remainder is smaller than one detail, which is then cut. Example:
                // moving 5 from details of 3 and 4 takes the 3 whole, then takes 2 from the 4 and
                // leaves 2. If the details hold less than the move, the loop simply ends short.
                BigDecimal takenNum = BigDecimal.ZERO;
                TaskDetailModel tempTaskDetailModel;
                // The source details are reduced in place, so the next move starts from what this
                // move left in them.
                for (TaskDetailModel taskDetailModel : srcDivideOrderItem.getTaskDetailModels()) {
                    if (takenNum.compareTo(itemModel.getItemNum()) == 0) {
                        break;
                    }
                    BigDecimal restNum = itemModel.getItemNum().subtract(takenNum);
                    if (taskDetailModel.getItemNum().compareTo(restNum) <= 0) {
                        // A detail that fits in the rest is moved whole, so both the detail count
                        // and the flow count to remove equal its full count.
                        tempTaskDetailModel = divideTaskDetail(srcNewItemModel, taskDetailModel, taskDetailModel.getItemNum(), taskDetailModel.getItemNum());
                        newDivideOrderItem.getTaskDetailModels().add(tempTaskDetailModel);
                        takenNum = takenNum.add(tempTaskDetailModel.getItemNum());
                    } else {
                        tempTaskDetailModel = divideTaskDetail(srcNewItemModel, taskDetailModel, restNum, restNum);
                        newDivideOrderItem.getTaskDetailModels().add(tempTaskDetailModel);
                        takenNum = takenNum.add(restNum);
                    }
                }
            }

            returnList.add(newDivideOrderItem);
        }
        return returnList;
    }

    /**
     * 从原任务明细中拆出指定数量，生成新的任务明细
     * @param orderItemModel 原单
     * @param taskDetailModel 原任务明细
     * @param num 拆出数量
     * @param flowValidNum 需从各流程拆走的数量
     * @return 新的任务明细
     */
    private TaskDetailModel divideTaskDetail(OrderItemModel orderItemModel, TaskDetailModel taskDetailModel, BigDecimal num, BigDecimal flowValidNum) {
        // Reduced first, so the copy below and each source flow take the detail's remaining count.
        taskDetailModel.setItemNum(taskDetailModel.getItemNum().subtract(num));
        TaskDetailModel newTaskDetailModel = taskDetailService.copyTaskDetailsModelExceptTaskFlow(taskDetailModel);
        newTaskDetailModel.setItemNum(num);

        TaskFlowModel copyTaskFlowModel;
        newTaskDetailModel.setTaskFlowModels(ListUtil.list(false));
        // Each flow of the source detail gets a copy on the new detail; the copy is made before
        // the source flow changes, so it starts with the source's original counts.
        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
            copyTaskFlowModel = taskFlowTransform.copyTaskFlowModelExceptTaskFlowDetail(taskFlowModel);
            copyTaskFlowModel.setItemNum(newTaskDetailModel.getItemNum());
            taskFlowModel.setItemNum(taskDetailModel.getItemNum());
            // Refund count goes to the copy up to num. Example: refund 3, num 2 gives copy 2 and
            // source 1; refund 1, num 2 leaves copy 1 and source 0.
            if (copyTaskFlowModel.getRefundItemNum().compareTo(num) > 0) {
                copyTaskFlowModel.setRefundItemNum(num);
                taskFlowModel.setRefundItemNum(taskFlowModel.getRefundItemNum().subtract(num));
            } else {
                taskFlowModel.setRefundItemNum(BigDecimal.ZERO);
            }
            // flowValidNum carries across flows. If this flow's valid count covers it, all of it
            // moves here unfinished. Example: moving 3 from valid 4 gives copy valid 3 and source
            // valid 1; later flows then move 0.
            if (taskFlowModel.getValidItemNum().compareTo(flowValidNum) >= 0) {
                // 能全部拿走
                copyTaskFlowModel.setValidItemNum(flowValidNum);
                copyTaskFlowModel.setFinishItemNum(BigDecimal.ZERO);
                copyTaskFlowModel.setFlowDetailModelList(ListUtil.empty());
                taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(flowValidNum));
                smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, flowValidNum);
                flowValidNum = BigDecimal.ZERO;
            } else {
                // 不能全部拿走
                copyTaskFlowModel.setFinishItemNum(flowValidNum.subtract(taskFlowModel.getValidItemNum()));
                copyTaskFlowModel.setFlowDetailModelList(divideTaskFlowDetailModel(taskFlowModel.getFlowDetailModelList(),
                        copyTaskFlowModel.getFinishItemNum()));
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().subtract(
                        copyTaskFlowModel.getFinishItemNum()));
                this.smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, copyTaskFlowModel.getValidItemNum());
                flowValidNum = flowValidNum.subtract(copyTaskFlowModel.getValidItemNum());
            }
            // Both sides are checked because either may now have finished at least its item count.
            this.checkTaskFlowStatus(taskFlowModel);
            this.checkTaskFlowStatus(copyTaskFlowModel);
            newTaskDetailModel.getTaskFlowModels().add(copyTaskFlowModel);
        }
        return newTaskDetailModel;
    }

    /**
     * Acts only when finished count reaches the item count: a fulfilling flow becomes finished, an
     * end time is stamped if missing, and the flow is flagged changed for update. For copies,
     * fillNewOrderItem later overrides the save type with insert.
     */
    private void checkTaskFlowStatus(TaskFlowModel taskFlowModel) {
        if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) <= 0) {
            if(StringUtil.equalsAny(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))  {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
            }
            if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                taskFlowModel.setEndTime(new Date());
            }
            taskFlowModel.setChange(true);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * Moves strokeNum worth of active stroke records to copies and returns the copies; no records
     * or a non-positive count returns an empty list.
     */
    private List<TaskFlowDetailModel> divideTaskFlowDetailModel(List<TaskFlowDetailModel> taskFlowDetailModels, BigDecimal strokeNum) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels) || strokeNum.compareTo(BigDecimal.ZERO) <= 0) {
            return ListUtil.empty();
        }
        TaskFlowDetailModel tempFlowDetailModel;
        List<TaskFlowDetailModel> returnList = ListUtil.list(false);
        for (TaskFlowDetailModel flowDetailModel : taskFlowDetailModels) {
            // Records already flagged inactive have been moved or removed before and are passed
            // over.
            if (StringUtil.equals(flowDetailModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            tempFlowDetailModel = this.flowDetailTransform.copy(flowDetailModel);
            // A record that fits is moved whole: the source is deactivated and the copy keeps its
            // full stroke. Example: records 2 and 3 with 4 to move give copies 2 and 2, leaving
            // the second source with 1.
            if (strokeNum.compareTo(flowDetailModel.getStrokeNum()) >= 0) {
                // 全量
                flowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
                flowDetailModel.setChange(true);
                BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.UPDATE.getCode());
                strokeNum = strokeNum.subtract(flowDetailModel.getStrokeNum());
            } else {
                // 部分划拨
                tempFlowDetailModel.setStrokeNum(strokeNum);
                flowDetailModel.setStrokeNum(flowDetailModel.getStrokeNum().subtract(strokeNum));
                flowDetailModel.setChange(true);
                BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.UPDATE.getCode());
                strokeNum = BigDecimal.ZERO;
            }
            returnList.add(tempFlowDetailModel);
            if (strokeNum.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
        }
        return returnList;
    }

    /**
     * 设置新的菜品任务明细的任务流程
     *
     * @param src
     * @param num
     */
    private void setNewTaskDetailItemNum(TaskDetailModel src, BigDecimal num) {
        // 先修改数量，然后再修改流程
        src.setItemNum(num);
        // Sets every flow to the new count and spreads it over the flows' valid counts. Example
        // num 5: flow valid 2 leaves 3 and sets finish 3; next flow valid 4 takes valid 3 and
        // finish 0; flows after that reset to zero and fulfilling.
        Iterator<TaskFlowModel> it = src.getTaskFlowModels().iterator();
        BigDecimal remainingNum = num;
        while(it.hasNext()) {
            TaskFlowModel taskFlowModel = it.next();
            taskFlowModel.setItemNum(num);
            if (remainingNum.compareTo(BigDecimal.ZERO) == 0) {
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(BigDecimal.ZERO);
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                continue;
            }
            if (taskFlowModel.getValidItemNum().compareTo(remainingNum) >= 0) {
                taskFlowModel.setValidItemNum(remainingNum);
                remainingNum = BigDecimal.ZERO;
                taskFlowModel.setFinishItemNum(BigDecimal.ZERO);
            } else {
                remainingNum = remainingNum.subtract(taskFlowModel.getValidItemNum());
                taskFlowModel.setFinishItemNum(remainingNum);
            }
            // A flow whose finished count equals its item count is marked finished.
            if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0) {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
            }
        }
    }

    /**
     * 设置旧的任务流程的明细数据
     *
     * @param src
     * @param splitNum 拆分的量
     */
    private void setSrcTaskDetailItemNum(TaskDetailModel src, BigDecimal splitNum) {
        // Reduces the source detail and its flows by splitNum, taking from valid counts in flow
        // order. Example: 8 reduced by 3 leaves 5; a flow with valid 1 drops to 0 with finish set
        // to 5, and the next flow with valid 4 drops to 2.
        src.setItemNum(src.getItemNum().subtract(splitNum));
        Iterator<TaskFlowModel> it = src.getTaskFlowModels().iterator();
        BigDecimal remainingNum = splitNum;
        while (it.hasNext()) {
            TaskFlowModel taskFlowModel = it.next();
            taskFlowModel.setItemNum(src.getItemNum());
            if (remainingNum.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }
            if (taskFlowModel.getValidItemNum().compareTo(remainingNum) >= 0) {
                // 有足够的可用项来拆
                taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(remainingNum));
                remainingNum = BigDecimal.ZERO;
            } else {
                remainingNum = remainingNum.subtract(taskFlowModel.getValidItemNum());
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(taskFlowModel.getItemNum());
            }
            // As above, equality of finished and item count marks the flow finished.
            if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0) {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
            }
        }
    }

    /**
     * 将设置后的新单的一系列数据返回给主方
     * @return
     */
    @Override
    public List<FulfillCodeRelModel> fillNewOrderItem(CompleteOrderModel completeOrderModel) {
        // Sources are marked for update before the new rows are marked for insert and appended.
        updateSrcOrderInfo(srcDivideOrderItemModels);
        return fillNewOrderItem(newDivideOrderItemModels, completeOrderModel);
    }

    /**
     * Sets the update save type on every source item, task detail, task flow and flow detail
     * record; those marks on the shared models are what the later save sees.
     */
    private void updateSrcOrderInfo(List<FulfillDivideOrderItemModel> newDivideOrderItemModels) {
        if (CollectionUtil.isEmpty(newDivideOrderItemModels)) {
            return;
        }
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        List<TaskFlowDetailModel> flowDetailModels = ListUtil.list(false);
        for(FulfillDivideOrderItemModel divideModel : newDivideOrderItemModels) {
            OrderItemModel orderItemModel = divideModel.getOrderItemModel();
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            orderItemModels.add(orderItemModel);
            if (CollectionUtil.isEmpty(divideModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel detailModel : divideModel.getTaskDetailModels()) {
                BaseModelUtil.setSaveType(detailModel, SaveTypeEnum.UPDATE.getCode());
                taskDetailModels.add(detailModel);
                if (CollectionUtil.isNotEmpty(detailModel.getTaskFlowModels())) {
                    TaskFlowHelper.setTaskFlowsSaveType(detailModel.getTaskFlowModels(), SaveTypeEnum.UPDATE);
                    taskFlowModels.addAll(detailModel.getTaskFlowModels());
                    // Walks the whole flow list gathered so far, not only this detail's flows, and
                    // collects their flow detail records.
                    for (TaskFlowModel flowModel : taskFlowModels) {
                        if (CollectionUtil.isEmpty(flowModel.getFlowDetailModelList())) {
                            continue;
                        }
                        TaskFlowDetailHelper.setTaskFlowDetailsSaveType(flowModel.getFlowDetailModelList(),
                                SaveTypeEnum.UPDATE);
                        flowDetailModels.addAll(flowModel.getFlowDetailModelList());
                    }
                }
            }
        }
    }

    private List<FulfillCodeRelModel> fillNewOrderItem(List<FulfillDivideOrderItemModel> newDivideOrderItemModels,
                                                       CompleteOrderModel completeOrderModel) {
        List<FulfillCodeRelModel> newfulfillCodeRels = ListUtil.list(false);
        // With nothing divided, an empty relation list is returned and the complete order is left
        // as it was.
        if(!CollectionUtil.isNotEmpty(newDivideOrderItemModels)) {
            return newfulfillCodeRels;
        }
        List<OrderItemModel> newOrderItemModels = ListUtil.list(false);
        List<TaskDetailModel> newTaskDetailModels = ListUtil.list(false);

        for (FulfillDivideOrderItemModel divideModel : newDivideOrderItemModels) {
            OrderItemModel newOrderItem = divideModel.getOrderItemModel();
            // Every new item is an insert row; its code relation, when present, is returned for
            // the caller to save.
            BaseModelUtil.setSaveType(newOrderItem, SaveTypeEnum.INSERT.getCode());
            newOrderItemModels.add(newOrderItem);
            if (ObjectUtil.isNotNull(divideModel.getFulfillCodeRelModel())) {
                newfulfillCodeRels.add(divideModel.getFulfillCodeRelModel());
            }
            if (CollectionUtil.isEmpty(divideModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel detailModel : divideModel.getTaskDetailModels()) {
                // Each cut detail gets a new id and is tied to the new item, since the copy still
                // carries the source detail's identity.
                detailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
                detailModel.setKitchenOrderItemId(newOrderItem.getId());
                BaseModelUtil.setSaveType(detailModel, SaveTypeEnum.INSERT.getCode());
                newTaskDetailModels.add(detailModel);
                if (CollectionUtil.isEmpty(detailModel.getTaskFlowModels())) {
                    continue;
                }
                // When one item has several task details, the item ends up holding the flows of
                // the last one.
                newOrderItem.setTaskFlowModels(detailModel.getTaskFlowModels());

                // Pre and next links are rebuilt among the copies in list order; the first copy of
                // each detail gets no link set here.
                TaskFlowModel preFlowModel = null;
                for (TaskFlowModel flowModel : detailModel.getTaskFlowModels()) {
                    flowModel.setTaskDetailId(detailModel.getId());
                    flowModel.setKitchenOrderItemId(divideModel.getOrderItemModel().getId());
                    flowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
                    BaseModelUtil.setSaveType(flowModel, SaveTypeEnum.INSERT.getCode());

                    // Registers the copy's valid count with allocation, matching what
                    // divideTaskDetail removed from the source flow.
                    smartAllocationService.addFulfillTaskFlow(divideModel.getOrderItemModel(), flowModel, flowModel.getValidItemNum());

                    if (ObjectUtil.isNotNull(preFlowModel)) {
                        flowModel.setPreTaskFlowId(preFlowModel.getId());
                        flowModel.setPreTaskFlowModel(preFlowModel);
                        preFlowModel.setNextTaskFlowId(flowModel.getId());
                        preFlowModel.setNextTaskFlowModel(flowModel);
                    }
                    if (CollectionUtil.isNotEmpty(flowModel.getFlowDetailModelList())) {
                        flowModel.setFlowDetailModelList(flowModel.getFlowDetailModelList());
                        for (TaskFlowDetailModel flowDetailModel : flowModel.getFlowDetailModelList()) {
                            // Flow detail copies get new ids and take the new flow's id and
                            // kitchen item id.
                            flowDetailModel.setTaskFlowId(flowModel.getId());
                            flowDetailModel.setKitchenOrderItemId(flowModel.getKitchenOrderItemId());
                            flowDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
                            BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.INSERT.getCode());
                        }
                    }
                    preFlowModel = flowModel;
                }
            }
        }
        // New items and details join the complete order so the caller saves them with the rest of
        // the order.
        completeOrderModel.getOrderItemList().addAll(newOrderItemModels);
        completeOrderModel.getTaskDetailModels().addAll(newTaskDetailModels);
        return newfulfillCodeRels;
    }

    /**
     * 复制取货码关联，生成新 ID 并关联到新单
     *
     * @param srcFulfillCodeRelModel
     * @param copyOrderModel
     * @return
     */
    public FulfillCodeRelModel copyFulfillCodeRelModel(FulfillCodeRelModel srcFulfillCodeRelModel,
                                                       OrderItemModel copyOrderModel) {
        // Returns null when the converter yields no copy, and the caller then stores no relation
        // for the new item.
        FulfillCodeRelModel copyFulfill = FulfillCodeRelCovert.INSTANCE.copyFulfillCodeRelModel(srcFulfillCodeRelModel);
        if (ObjectUtil.isNotNull(copyFulfill)) {
            copyFulfill.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_CODE_REL, null));
            copyFulfill.setKitchenOrderItemId(copyOrderModel.getId());
        }
        return copyFulfill;
    }

    @Override
    public List<String> getModifyBatchNo() {
        // Returns the touched batch numbers as a list; iteration order of the set is not defined.
        return ListUtil.toList(modifyBatchNo);
    }

    @Override
    public void release() {
        // After release, build must run again before divideOrderItem or fillNewOrderItem.
        modifyBatchNo = null;
        srcDivideOrderItemModels = null;
        newDivideOrderItemModels = null;
        mapIds = null;
    }
}
