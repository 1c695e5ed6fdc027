/*
 * Converts task flow details between records, models and fulfillment DTOs, and builds stroke
 * record items. Record conversion follows the same two forms as the other transforms: the plain
 * form fills creation time, status flag and environment and stamps a modification time, while the
 * sync form returns the mapper result as is. Stroke record items are built either straight from a
 * stroke record, or from an order item's mapped fields overlaid with stroke, stall, user and batch
 * fields from a stroke record or from a main stroke item. The remaining methods group details by
 * flow id and copy details under an original order item and flow for the merge path.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.fulfill.common.enums.DeletedEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowDetailCovert;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * <p>Description: <／p>
 * 任务流明细的转化器
 *
 */
@Component
public class TaskFlowDetailTransformImpl implements TaskFlowDetailTransform {

    @Override
    public TaskFlowDetailModel transFlowDetailDoToModel(TaskFlowDetailDO tfddo) {
        return TaskFlowDetailCovert.INSTANCE.covertFlowDetailDoToModel(tfddo);
    }

    @Override
    public TaskFlowDetailDO transFlowDetailModelToDo(TaskFlowDetailModel detailModel) {
        // Defaults are filled only where the mapped record lacks them, so a loaded detail keeps
        // its creation time, status flag and environment.
        TaskFlowDetailDO tfddo = TaskFlowDetailCovert.INSTANCE.covertFlowDetailModelToDo(detailModel);
        if (ObjectUtil.isNull(tfddo.getGmtCreate())) {
            tfddo.setGmtCreate(new Date());
        }

        if (StringUtil.isBlank(tfddo.getStatusFlag())) {
            tfddo.setStatusFlag(YesOrNoEnum.Y.getCode());
        }

        if (StringUtil.isBlank(tfddo.getEnv())) {
            // The environment code comes from the server context, which must be available when
            // this runs.
            tfddo.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }

        // Refreshed on every call, even when the model carried a modification time.
        tfddo.setGmtModified(new Date());
        return tfddo;
    }

    @Override
    public TaskFlowDetailDO transSyncFlowDetailModelToDo(TaskFlowDetailModel detailModel) {
        // No defaults or timestamps are added; the record holds only the mapper output.
        return TaskFlowDetailCovert.INSTANCE.covertFlowDetailModelToDo(detailModel);
    }

    @Override
    public List<TaskFlowDetailDO> transFlowDetailModelsToDos(List<TaskFlowDetailModel> detailModels) {
        if (CollectionUtil.isEmpty(detailModels)) {
            // Null or empty input returns ListUtil.empty(); otherwise each model becomes one
            // record, in input order.
            return ListUtil.empty();
        }
        List<TaskFlowDetailDO> ftdos = ListUtil.list(false);
        for (TaskFlowDetailModel ftdm : detailModels) {
            ftdos.add(this.transFlowDetailModelToDo(ftdm));
        }
        return ftdos;
    }

    @Override
    public List<TaskFlowDetailDO> transSyncFlowDetailModelsToDos(List<TaskFlowDetailModel> detailModels) {
        if (CollectionUtil.isEmpty(detailModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailDO> ftdos = ListUtil.list(false);
        for (TaskFlowDetailModel ftdm : detailModels) {
            ftdos.add(this.transSyncFlowDetailModelToDo(ftdm));
        }
        return ftdos;
    }

    @Override
    public List<TaskFlowDetailModel> transFlowDetailDosToModels(List<TaskFlowDetailDO> flowDetailDOS) {
        if (CollectionUtil.isEmpty(flowDetailDOS)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> models = ListUtil.list(false);
        for (TaskFlowDetailDO tfddo : flowDetailDOS) {
            models.add(this.transFlowDetailDoToModel(tfddo));
        }
        return models;
    }

    @Override
    public TaskFlowDetailModel copy(TaskFlowDetailModel original) {
        return TaskFlowDetailCovert.INSTANCE.copy(original);
    }

    @Override
    public StrokeRecordItemModel transStrokeRecordItemDoToModel(StrokeItemDO strokeItemDO) {
        // Maps the stroke record directly. No order item is involved, and the stroke quantity is
        // not recalculated.
        return TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(strokeItemDO);
    }

    @Override
    public StrokeRecordItemModel transStrokeRecordItemDoToModel(OrderItemModel itemModel, StrokeItemDO strokeItemDO) {
        // Starts from the order item's mapped fields, then overlays the stroke data. Both
        // arguments are dereferenced without checks, so neither may be null.
        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(itemModel);
        // The item's quantity, together with the stroke record's item quantity and single-item
        // quantity, goes to calculateSingleItemNum. That result and the recorded stroke count then
        // go to calculateComboFulfillNum, which gives this item's stroke number.
        BigDecimal singleOrderItemFulfillQty = BigDecimalHelper.calculateSingleItemNum(itemModel.getItemNum(), 
            strokeItemDO.getItemNum(), strokeItemDO.getSingleItemNum());
        strokeRecordItemModel.setStrokeNum(BigDecimalHelper.calculateComboFulfillNum(strokeItemDO.getStrokeNum(),
            singleOrderItemFulfillQty));
        strokeRecordItemModel.setStrokeTime(strokeItemDO.getStrokeTime());
        strokeRecordItemModel.setFulfillCode(strokeItemDO.getFulfillCode());
        strokeRecordItemModel.setTaskFlowDetailId(strokeItemDO.getTaskFlowDetailId());
        strokeRecordItemModel.setStallId(strokeItemDO.getStallId());
        strokeRecordItemModel.setStallName(strokeItemDO.getStallName());
        strokeRecordItemModel.setSort(strokeItemDO.getSort());
        strokeRecordItemModel.setUserId(strokeItemDO.getUserId());
        strokeRecordItemModel.setUserName(strokeItemDO.getUserName());
        strokeRecordItemModel.setUserSort(strokeItemDO.getUserSort());
        // The order item id is taken from the item, not from the stroke record, so the result
        // refers to the item being converted.
        strokeRecordItemModel.setOrderItemId(itemModel.getOrderItemId());
        strokeRecordItemModel.setDinersNum(strokeItemDO.getDinersNum());
        return strokeRecordItemModel;
    }

    @Override
    public StrokeRecordItemModel transStrokeRecordItemModelToParentModel(OrderItemModel subOrderItemModel,
        StrokeRecordItemModel mainStrokeItem) {
        // Builds the record for a sub order item from its parent's main stroke item. Stroke, stall
        // and batch fields are copied from the main item; user fields are not set here.
        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(subOrderItemModel);
        // Same quantity derivation as the two-argument stroke conversion, but it uses the main
        // item's item quantity and single-item quantity.
        BigDecimal singleOrderItemFulfillQty = BigDecimalHelper.calculateSingleItemNum(subOrderItemModel.getItemNum(), 
            mainStrokeItem.getItemNum(), mainStrokeItem.getSingleItemNum());
        strokeRecordItemModel.setStrokeTime(mainStrokeItem.getStrokeTime());

        strokeRecordItemModel.setStrokeNum(BigDecimalHelper.calculateComboFulfillNum(mainStrokeItem.getStrokeNum(),
            singleOrderItemFulfillQty));
        strokeRecordItemModel.setFulfillCode(mainStrokeItem.getFulfillCode());
        strokeRecordItemModel.setTaskFlowDetailId(mainStrokeItem.getTaskFlowDetailId());
        strokeRecordItemModel.setStallId(mainStrokeItem.getStallId());
        strokeRecordItemModel.setStallName(mainStrokeItem.getStallName());
        strokeRecordItemModel.setBatchNote(mainStrokeItem.getBatchNote());
        strokeRecordItemModel.setSort(mainStrokeItem.getSort());
        strokeRecordItemModel.setOrderRemark(mainStrokeItem.getOrderRemark());
        strokeRecordItemModel.setOrderType(mainStrokeItem.getOrderType());
        strokeRecordItemModel.setDinersNum(mainStrokeItem.getDinersNum());
        strokeRecordItemModel.setBatchNo(mainStrokeItem.getBatchNo());
        strokeRecordItemModel.setBatchSeqNo(mainStrokeItem.getBatchSeqNo());
        // The sub record starts with an empty sub list and no join links, so it carries no
        // references back to the main item.
        strokeRecordItemModel.setSubStrokeItems(new ArrayList<>());
        strokeRecordItemModel.setJoinItems(null);
        strokeRecordItemModel.setJoinParentItem(null);
        return strokeRecordItemModel;
    }

    @Override
    public StrokeRecordItemModel transMultiMainStrokeRecordItemDoToModel(OrderItemModel itemModel, StrokeItemDO strokeItemDO) {
        // Returns null when either input is null; the two-argument conversion above has no such
        // guard.
        if (itemModel == null || strokeItemDO == null) {
            return null;
        }

        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(itemModel);
        // No stroke quantity is calculated here, unlike the other conversions that start from an
        // order item.
        strokeRecordItemModel.setStrokeTime(strokeItemDO.getStrokeTime());

        strokeRecordItemModel.setFulfillCode(strokeItemDO.getFulfillCode());
        strokeRecordItemModel.setTaskFlowDetailId(strokeItemDO.getTaskFlowDetailId());
        strokeRecordItemModel.setStallId(strokeItemDO.getStallId());
        strokeRecordItemModel.setStallName(strokeItemDO.getStallName());
        strokeRecordItemModel.setUserId(strokeItemDO.getUserId());
        strokeRecordItemModel.setUserName(strokeItemDO.getUserName());
        strokeRecordItemModel.setUserSort(strokeItemDO.getUserSort());
        strokeRecordItemModel.setBatchNote(strokeItemDO.getBatchNote());
        strokeRecordItemModel.setSort(strokeItemDO.getSort());
        strokeRecordItemModel.setOrderRemark(strokeItemDO.getOrderRemark());
        strokeRecordItemModel.setDinersNum(strokeItemDO.getDinersNum());
        strokeRecordItemModel.setBatchNo(strokeItemDO.getBatchNo());
        strokeRecordItemModel.setBatchSeqNo(strokeItemDO.getBatchSeqNo());
        strokeRecordItemModel.setOrderType(strokeItemDO.getOrderType());

        // The sub-item list is set to null here, whereas the parent conversion sets an empty list.
        // Code reading sub items has to handle both cases.
        strokeRecordItemModel.setSubStrokeItems(null);
        strokeRecordItemModel.setJoinItems(null);
        strokeRecordItemModel.setJoinParentItem(null);
        return strokeRecordItemModel;
    }

    @Override
    public List<StrokeRecordItemModel> transOrderItemsToStrokeRecordItemModel(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<StrokeRecordItemModel> strokeRecordItemModels = ListUtil.list(false);
        for (OrderItemModel itemModel : orderItemModels) {
            // Only the mapper's fields from each order item are filled; stroke time, stall and
            // user fields are not set.
            strokeRecordItemModels.add(TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(itemModel));
        }
        return strokeRecordItemModels;
    }

    @Override
    public List<StrokeRecordItemModel> transStrokeRecordItemDoToModels(List<StrokeItemDO> strokeItemDOList) {
        if (CollectionUtil.isEmpty(strokeItemDOList)) {
            return ListUtil.empty();
        }
        
        // Sized to the input, since each stroke record produces exactly one item.
        List<StrokeRecordItemModel> result = new ArrayList<>(strokeItemDOList.size());
        for (StrokeItemDO strokeItemDO : strokeItemDOList) {
            result.add(this.transStrokeRecordItemDoToModel(strokeItemDO));
        }

        return result;
    }

    @Override
    public List<FulfillFlowDetailDTO> transFulfillFlowDetailDTOs(List<TaskFlowDetailModel> taskFlowDetailModels,
        Map<String, OrderItemModel> orderItemModelMap) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }

        List<FulfillFlowDetailDTO> ffdto = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Details are matched to order items by kitchen order item id. The map must be
            // non-null whenever the list is non-empty. A missing key passes a null item, which
            // yields a DTO without order ids.
            OrderItemModel orderItemModel = orderItemModelMap.get(taskFlowDetailModel.getKitchenOrderItemId());
            ffdto.add(this.transFulfillFlowDetailDTO(orderItemModel,taskFlowDetailModel));
        }

        return ffdto;
    }

    @Override
    public FulfillFlowDetailDTO transFulfillFlowDetailDTO(OrderItemModel orderItemModel, 
        TaskFlowDetailModel taskFlowDetailModel) {
        FulfillFlowDetailDTO ffd = TaskFlowDetailCovert.INSTANCE.covertFulfillFlowDetailDTO(taskFlowDetailModel);
        // Order and order item ids are set only when an item was found for this detail.
        if (ObjectUtil.isNotNull(orderItemModel)) {
            ffd.setOrderId(orderItemModel.getOrderId());
            ffd.setOrderItemId(orderItemModel.getOrderItemId());
        }

        // Only status flag N marks the DTO as deleted. Y, blank, null or any other code is
        // reported as not deleted; for example, N gives DELETED and Y gives UN_DELETED.
        if (StringUtil.equals(taskFlowDetailModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
            ffd.setDeleted(DeletedEnum.DELETED.getValue());
        } else {
            ffd.setDeleted(DeletedEnum.UN_DELETED.getValue());
        }
        return ffd;
    }

    @Override
    public Map<String, List<TaskFlowDetailModel>> transMapByFlowId(List<TaskFlowDetailModel> taskFlowDetailModels) {

        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }
        
        // Grouped in a HashMap, so the order of groups is unspecified, while each group keeps the
        // input order. Details whose flow id is null are grouped under the null key.
        Map<String, List<TaskFlowDetailModel>> taskFlowDetailGroups = new HashMap<>();
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            List<TaskFlowDetailModel> taskFlowDetails = taskFlowDetailGroups.get(taskFlowDetailModel.getTaskFlowId());
            if (ObjectUtil.isNull(taskFlowDetails)) {
                taskFlowDetails = ListUtil.list(false);
                taskFlowDetailGroups.put(taskFlowDetailModel.getTaskFlowId(), taskFlowDetails);
            }
            taskFlowDetails.add(taskFlowDetailModel);
        }

        return taskFlowDetailGroups;
    }

    @Override
    public List<TaskFlowDetailModel> mergeTaskFlowDetailModel(OrderItemModel originItem, TaskFlowModel taskFlow,
        List<TaskFlowDetailModel> taskFlowDetails) {
        // Null or empty input returns ListUtil.empty().
        if (CollectionUtil.isEmpty(taskFlowDetails)) {
            return ListUtil.empty();
        }
        
        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetails) {
            // Changes are applied to the result of copy, never to the input element.
            TaskFlowDetailModel dt = this.copy(taskFlowDetailModel);
            // The copy now points to the original order item's id and to the merged flow's id.
            dt.setKitchenOrderItemId(originItem.getId());
            dt.setTaskFlowId(taskFlow.getId());
            // Prefixes the existing id; for example, detail abc becomes DIVIDE_abc, so it differs
            // from the source detail's id.
            dt.setId("DIVIDE_" + dt.getId());
            // Marked for insert, like the merged task detail built in the detail transform.
            BaseModelUtil.setSaveType(dt, SaveTypeEnum.INSERT.getCode());

            taskFlowDetailModels.add(dt);
        }
        return taskFlowDetailModels;
    }
}
