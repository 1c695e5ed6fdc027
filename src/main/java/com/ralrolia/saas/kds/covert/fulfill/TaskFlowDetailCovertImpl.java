/*
 * Converts task flow details between the persisted row, the working model and the fulfil DTO, and
 * builds stroke record items from either a stored stroke row or an order item. Every public method
 * returns null for null input and otherwise fills a new object through setters. Order-item
 * conversion is the only recursive path: it reaches join children through the list helper and the
 * join parent through itself, so the item graph it walks must come to an end. The DTO method is
 * the only one that changes a value's type, turning the stroke time into formatted text.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Any target field that a method does not name stays as the target's no-argument constructor left
 * it.
 */
public class TaskFlowDetailCovertImpl implements TaskFlowDetailCovert{

    @Override
    public TaskFlowDetailModel covertFlowDetailDoToModel(TaskFlowDetailDO tfddo) {
        if ( tfddo == null ) {
            return null;
        }

        TaskFlowDetailModel taskFlowDetailModel = new TaskFlowDetailModel();

        // Copies the stored columns one to one; dataId, change and saveType, which copy() carries,
        // are not set here, so a model built from a row starts without them.
        taskFlowDetailModel.setId( tfddo.getId() );
        taskFlowDetailModel.setBrandId( tfddo.getBrandId() );
        taskFlowDetailModel.setShopId( tfddo.getShopId() );
        taskFlowDetailModel.setGmtCreate( tfddo.getGmtCreate() );
        taskFlowDetailModel.setGmtModified( tfddo.getGmtModified() );
        taskFlowDetailModel.setEnv( tfddo.getEnv() );
        taskFlowDetailModel.setStatusFlag( tfddo.getStatusFlag() );
        taskFlowDetailModel.setTaskFlowId( tfddo.getTaskFlowId() );
        taskFlowDetailModel.setKitchenOrderItemId( tfddo.getKitchenOrderItemId() );
        taskFlowDetailModel.setStrokeTime( tfddo.getStrokeTime() );
        taskFlowDetailModel.setStrokeNum( tfddo.getStrokeNum() );
        taskFlowDetailModel.setOperateSource( tfddo.getOperateSource() );
        taskFlowDetailModel.setOperateType( tfddo.getOperateType() );
        taskFlowDetailModel.setOperatorId( tfddo.getOperatorId() );
        taskFlowDetailModel.setOperatorName( tfddo.getOperatorName() );
        taskFlowDetailModel.setDeviceId( tfddo.getDeviceId() );
        taskFlowDetailModel.setRecordId( tfddo.getRecordId() );

        return taskFlowDetailModel;
    }

    @Override
    public TaskFlowDetailDO covertFlowDetailModelToDo(TaskFlowDetailModel tfdm) {
        if ( tfdm == null ) {
            return null;
        }

        TaskFlowDetailDO taskFlowDetailDO = new TaskFlowDetailDO();

        // Mirror of the row-to-model copy: dataId, change and saveType on the model are not
        // written to the row, so a model taken to a row and back loses those three values.
        taskFlowDetailDO.setId( tfdm.getId() );
        taskFlowDetailDO.setBrandId( tfdm.getBrandId() );
        taskFlowDetailDO.setShopId( tfdm.getShopId() );
        taskFlowDetailDO.setGmtCreate( tfdm.getGmtCreate() );
        taskFlowDetailDO.setGmtModified( tfdm.getGmtModified() );
        taskFlowDetailDO.setEnv( tfdm.getEnv() );
        taskFlowDetailDO.setStatusFlag( tfdm.getStatusFlag() );
        taskFlowDetailDO.setTaskFlowId( tfdm.getTaskFlowId() );
        taskFlowDetailDO.setKitchenOrderItemId( tfdm.getKitchenOrderItemId() );
        taskFlowDetailDO.setStrokeTime( tfdm.getStrokeTime() );
        taskFlowDetailDO.setStrokeNum( tfdm.getStrokeNum() );
        taskFlowDetailDO.setOperateSource( tfdm.getOperateSource() );
        taskFlowDetailDO.setOperateType( tfdm.getOperateType() );
        taskFlowDetailDO.setOperatorId( tfdm.getOperatorId() );
        taskFlowDetailDO.setOperatorName( tfdm.getOperatorName() );
        taskFlowDetailDO.setDeviceId( tfdm.getDeviceId() );
        taskFlowDetailDO.setRecordId( tfdm.getRecordId() );

        return taskFlowDetailDO;
    }

    /**
     * Field-by-field duplicate of a model that, unlike the two row conversions, also carries
     * dataId, change and saveType; the result is a separate model object, so calling its setters
     * leaves the source unchanged.
     */
    @Override
    public TaskFlowDetailModel copy(TaskFlowDetailModel tfdm) {
        if ( tfdm == null ) {
            return null;
        }

        TaskFlowDetailModel taskFlowDetailModel = new TaskFlowDetailModel();

        taskFlowDetailModel.setDataId( tfdm.getDataId() );
        taskFlowDetailModel.setId( tfdm.getId() );
        taskFlowDetailModel.setBrandId( tfdm.getBrandId() );
        taskFlowDetailModel.setShopId( tfdm.getShopId() );
        taskFlowDetailModel.setGmtCreate( tfdm.getGmtCreate() );
        taskFlowDetailModel.setGmtModified( tfdm.getGmtModified() );
        taskFlowDetailModel.setEnv( tfdm.getEnv() );
        taskFlowDetailModel.setStatusFlag( tfdm.getStatusFlag() );
        taskFlowDetailModel.setChange( tfdm.isChange() );
        taskFlowDetailModel.setSaveType( tfdm.getSaveType() );
        taskFlowDetailModel.setTaskFlowId( tfdm.getTaskFlowId() );
        taskFlowDetailModel.setKitchenOrderItemId( tfdm.getKitchenOrderItemId() );
        taskFlowDetailModel.setStrokeTime( tfdm.getStrokeTime() );
        taskFlowDetailModel.setStrokeNum( tfdm.getStrokeNum() );
        taskFlowDetailModel.setOperateSource( tfdm.getOperateSource() );
        taskFlowDetailModel.setOperateType( tfdm.getOperateType() );
        taskFlowDetailModel.setOperatorId( tfdm.getOperatorId() );
        taskFlowDetailModel.setOperatorName( tfdm.getOperatorName() );
        taskFlowDetailModel.setDeviceId( tfdm.getDeviceId() );
        taskFlowDetailModel.setRecordId( tfdm.getRecordId() );

        return taskFlowDetailModel;
    }

    @Override
    public FulfillFlowDetailDTO covertFulfillFlowDetailDTO(TaskFlowDetailModel model) {
        if ( model == null ) {
            return null;
        }

        FulfillFlowDetailDTO fulfillFlowDetailDTO = new FulfillFlowDetailDTO();

        // Maps by meaning rather than by name: id becomes flowDetailId, strokeNum becomes
        // fulfillNum, and taskFlowId fills both businessId and flowId, so a receiver sees the same
        // value in those two fields. brandId, shopId, env, statusFlag, kitchenOrderItemId,
        // deviceId and recordId are not passed on.
        fulfillFlowDetailDTO.setFlowDetailId( model.getId() );
        fulfillFlowDetailDTO.setFulfillNum( model.getStrokeNum() );
        fulfillFlowDetailDTO.setBusinessId( model.getTaskFlowId() );
        fulfillFlowDetailDTO.setFlowId( model.getTaskFlowId() );
        fulfillFlowDetailDTO.setOperateType( model.getOperateType() );
        fulfillFlowDetailDTO.setOperatorId( model.getOperatorId() );
        fulfillFlowDetailDTO.setOperatorName( model.getOperatorName() );
        fulfillFlowDetailDTO.setGmtCreate( model.getGmtCreate() );
        fulfillFlowDetailDTO.setGmtModified( model.getGmtModified() );
        // Start and end time both come from the single strokeTime, so the DTO describes one
        // instant rather than a span. The pattern gives year-month-day followed by hours, minutes
        // and seconds. HH is the 24-hour field in standard date patterns, so a stroke at five past
        // two in the afternoon has the time part 14:05:00.
        fulfillFlowDetailDTO.setFulfillStartTime(DateUtil.format(model.getStrokeTime(), "yyyy-MM-dd HH:mm:ss"));
        fulfillFlowDetailDTO.setFulfillEndTime(DateUtil.format(model.getStrokeTime(), "yyyy-MM-dd HH:mm:ss"));
        return fulfillFlowDetailDTO;
    }

    /**
     * Flat copy of a stored stroke item in which each field goes to the same-named setter. The
     * join item list and join parent are not set, so a model built from a row has no nested items.
     */
    @Override
    public StrokeRecordItemModel covertStrokeRecordItemDoToModel(StrokeItemDO sido) {
        if ( sido == null ) {
            return null;
        }

        StrokeRecordItemModel strokeRecordItemModel = new StrokeRecordItemModel();

        strokeRecordItemModel.setKitchenOrderId( sido.getKitchenOrderId() );
        strokeRecordItemModel.setOrderId( sido.getOrderId() );
        strokeRecordItemModel.setOrderItemId( sido.getOrderItemId() );
        strokeRecordItemModel.setTaskFlowDetailId( sido.getTaskFlowDetailId() );
        strokeRecordItemModel.setFulfillCode( sido.getFulfillCode() );
        strokeRecordItemModel.setSpuName( sido.getSpuName() );
        strokeRecordItemModel.setUnitName( sido.getUnitName() );
        strokeRecordItemModel.setStrokeNum( sido.getStrokeNum() );
        strokeRecordItemModel.setWeighDishFlag( sido.getWeighDishFlag() );
        strokeRecordItemModel.setAttachProp( sido.getAttachProp() );
        strokeRecordItemModel.setAddSpice( sido.getAddSpice() );
        strokeRecordItemModel.setRefundAddSpice( sido.getRefundAddSpice() );
        strokeRecordItemModel.setRemark( sido.getRemark() );
        strokeRecordItemModel.setStrokeTime( sido.getStrokeTime() );
        strokeRecordItemModel.setBatchNote( sido.getBatchNote() );
        strokeRecordItemModel.setItemType( sido.getItemType() );
        strokeRecordItemModel.setSingleItemNum( sido.getSingleItemNum() );
        strokeRecordItemModel.setPackName( sido.getPackName() );
        strokeRecordItemModel.setJoinItemType( sido.getJoinItemType() );
        strokeRecordItemModel.setStallId( sido.getStallId() );
        strokeRecordItemModel.setStallName( sido.getStallName() );
        strokeRecordItemModel.setUserId( sido.getUserId() );
        strokeRecordItemModel.setUserName( sido.getUserName() );
        strokeRecordItemModel.setUserSort( sido.getUserSort() );
        strokeRecordItemModel.setSort( sido.getSort() );
        strokeRecordItemModel.setPackingBox( sido.getPackingBox() );
        strokeRecordItemModel.setPackFlag( sido.getPackFlag() );
        strokeRecordItemModel.setParentId( sido.getParentId() );
        strokeRecordItemModel.setMainOrderItemId( sido.getMainOrderItemId() );
        strokeRecordItemModel.setItemNum( sido.getItemNum() );
        strokeRecordItemModel.setOrderRemark( sido.getOrderRemark() );
        strokeRecordItemModel.setDinersNum( sido.getDinersNum() );
        strokeRecordItemModel.setBatchNo( sido.getBatchNo() );
        strokeRecordItemModel.setBatchSeqNo( sido.getBatchSeqNo() );
        strokeRecordItemModel.setItemCreateTime( sido.getItemCreateTime() );
        strokeRecordItemModel.setOrderType( sido.getOrderType() );

        return strokeRecordItemModel;
    }

    /**
     * Builds a stroke record from an order item. taskFlowDetailId, strokeTime, stall, user, sort,
     * userSort, orderRemark, dinersNum and orderType are not set here, unlike the stroke-row
     * variant above.
     */
    @Override
    public StrokeRecordItemModel covertStrokeRecordItemDoToModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        StrokeRecordItemModel strokeRecordItemModel = new StrokeRecordItemModel();

        // The item's gmtCreate fills itemCreateTime, which the stroke-row variant reads from a
        // field of the same name.
        strokeRecordItemModel.setItemCreateTime( orderItemModel.getGmtCreate() );
        // strokeNum and itemNum (set below) both take the item's itemNum, so an item of 3 portions
        // yields strokeNum 3 and itemNum 3.
        strokeRecordItemModel.setStrokeNum( orderItemModel.getItemNum() );
        strokeRecordItemModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        strokeRecordItemModel.setOrderId( orderItemModel.getOrderId() );
        strokeRecordItemModel.setOrderItemId( orderItemModel.getOrderItemId() );
        strokeRecordItemModel.setSpuName( orderItemModel.getSpuName() );
        strokeRecordItemModel.setUnitName( orderItemModel.getUnitName() );
        strokeRecordItemModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        strokeRecordItemModel.setAttachProp( orderItemModel.getAttachProp() );
        strokeRecordItemModel.setAddSpice( orderItemModel.getAddSpice() );
        strokeRecordItemModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        strokeRecordItemModel.setRemark( orderItemModel.getRemark() );
        strokeRecordItemModel.setBatchNote( orderItemModel.getBatchNote() );
        strokeRecordItemModel.setItemType( orderItemModel.getItemType() );
        strokeRecordItemModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
        strokeRecordItemModel.setPackName( orderItemModel.getPackName() );
        strokeRecordItemModel.setJoinItemType( orderItemModel.getJoinItemType() );
        strokeRecordItemModel.setPackingBox( orderItemModel.getPackingBox() );
        strokeRecordItemModel.setPackFlag( orderItemModel.getPackFlag() );
        strokeRecordItemModel.setParentId( orderItemModel.getParentId() );
        strokeRecordItemModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
        strokeRecordItemModel.setItemNum( orderItemModel.getItemNum() );
        strokeRecordItemModel.setBatchNo( orderItemModel.getBatchNo() );
        strokeRecordItemModel.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        // Join children go through the list helper, which calls back into this method for each
        // child; a null list stays null rather than becoming empty.
        strokeRecordItemModel.setJoinItems( orderItemModelListToStrokeRecordItemModelList( orderItemModel.getJoinItems() ) );
        // The join parent is converted by calling this same method; a null parent gives null. Both
        // directions are followed, so input must not link a child to a parent that also lists it
        // among its join items. Otherwise each call leads to the other until the stack overflows.
        strokeRecordItemModel.setJoinParentItem( covertStrokeRecordItemDoToModel( orderItemModel.getJoinParentItem() ) );

        return strokeRecordItemModel;
    }

    /**
     * Keeps order and size: the result has one entry per input element, in the same position, and
     * a null element maps to a null entry because the single-item method returns null for null.
     */
    protected List<StrokeRecordItemModel> orderItemModelListToStrokeRecordItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input length, so a list of 4 items is filled without the backing array
        // growing.
        List<StrokeRecordItemModel> list1 = new ArrayList<>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertStrokeRecordItemDoToModel( orderItemModel ) );
        }

        return list1;
    }
}
