/*
 * Converts refund records between stored refund rows, refund models and refund-dish print models.
 * Each method returns null for a null source and otherwise builds a new target, copying fields one
 * by one through getters and setters. The list converter reuses the single-row converter. The
 * print and copy converters call themselves to follow the linked parent or main item. Maps are
 * copied into new HashMaps and lists into new ArrayLists, so the target's containers can change
 * without touching the source's, though the elements inside those lists are the same objects.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so each result depends only on the argument passed in.
 */
public class RefundItemCovertImpl implements RefundItemCovert {
    /**
     * Builds a refund model from a stored refund row. Most fields are copied unchanged. The reason
     * and the refund type are derived from the refund-dish flag, and the extra-info text is parsed
     * into a map. The joinMainItem link is not filled here.
     */
    @Override
    public RefundItemModel covertFulfillItemDO2Model(RefundItemDO refundItemDO) {
        if ( refundItemDO == null ) {
            return null;
        }

        RefundItemModel refundItemModel = new RefundItemModel();

        refundItemModel.setKitchenOrderItemId( refundItemDO.getKitchenOrderItemId() );
        refundItemModel.setWeighDishFlag( refundItemDO.getWeighDishFlag() );
        refundItemModel.setTaskFlowId( refundItemDO.getTaskFlowId() );
        refundItemModel.setOrderNo( refundItemDO.getOrderNo() );
        refundItemModel.setOrderId( refundItemDO.getOrderId() );
        refundItemModel.setSkuName( refundItemDO.getSkuName() );
        refundItemModel.setUnitName( refundItemDO.getUnitName() );
        refundItemModel.setItemNum( refundItemDO.getItemNum() );
        refundItemModel.setRefundItemNum( refundItemDO.getRefundItemNum() );
        refundItemModel.setRefundDishTime( refundItemDO.getRefundDishTime() );
        refundItemModel.setFulfillCode( refundItemDO.getFulfillCode() );
        refundItemModel.setRefundReadFlag( refundItemDO.getRefundReadFlag() );
        refundItemModel.setJoinItemType( refundItemDO.getJoinItemType() );
        refundItemModel.setMainOrderItemId( refundItemDO.getMainOrderItemId() );
        refundItemModel.setRefundAddSpice( refundItemDO.getRefundAddSpice() );
        refundItemModel.setRefundAddSpiceReason( refundItemDO.getRefundAddSpiceReason() );
        refundItemModel.setSkuNameCode( refundItemDO.getSkuNameCode() );
        // The flag picks the reason. When refundDishFlag equals the code of YesOrNoEnum.Y, the row
        // is a refunded dish and refundDishReason is used. For any other flag value,
        // refundAddSpiceReason is used instead, even if refundDishReason holds text.
        refundItemModel.setRefundDishReason(StringUtil.equals(refundItemDO.getRefundDishFlag(), YesOrNoEnum.Y.getCode()) ? refundItemDO.getRefundDishReason() : refundItemDO.getRefundAddSpiceReason());
        // Uses the same test as the line above, so reason and type always agree: the Y code gives
        // REFUND_DISH's code, and any other value gives REFUND_SIDE's code.
        refundItemModel.setRefundType((StringUtil.equals(refundItemDO.getRefundDishFlag(), YesOrNoEnum.Y.getCode()) ? RefundItemTypeEnum.REFUND_DISH : RefundItemTypeEnum.REFUND_SIDE).getCode());
        // The anonymous fastjson TypeReference subclass keeps the full generic type Map<String,
        // String> at runtime, and its getType() is passed as the parse target for the stored text.
        refundItemModel.setExtInfo( JsonUtil.parse4Map( refundItemDO.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType() ) );

        return refundItemModel;
    }

    /**
     * Converts a list element by element through the single-row method, keeping order and size. A
     * null list gives null, an empty list gives an empty list, and a null element becomes a null
     * entry in the result.
     */
    @Override
    public List<RefundItemModel> covertFulfillItemDO2Model(List<RefundItemDO> refundItems) {
        if ( refundItems == null ) {
            return null;
        }

        // Presized to the source size because exactly one entry is added per source row.
        List<RefundItemModel> list = new ArrayList<RefundItemModel>( refundItems.size() );
        for ( RefundItemDO refundItemDO : refundItems ) {
            list.add( covertFulfillItemDO2Model( refundItemDO ) );
        }

        return list;
    }

    /**
     * Builds a refund-dish print model from an order item, copying the item's scalar fields, its
     * join-item, extra-info and task-flow containers, and its linked parent item.
     */
    @Override
    public RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        RefundDishPrintModel refundDishPrintModel = new RefundDishPrintModel();

        refundDishPrintModel.setDataId( orderItemModel.getDataId() );
        refundDishPrintModel.setId( orderItemModel.getId() );
        refundDishPrintModel.setBrandId( orderItemModel.getBrandId() );
        refundDishPrintModel.setShopId( orderItemModel.getShopId() );
        refundDishPrintModel.setGmtCreate( orderItemModel.getGmtCreate() );
        refundDishPrintModel.setGmtModified( orderItemModel.getGmtModified() );
        refundDishPrintModel.setEnv( orderItemModel.getEnv() );
        refundDishPrintModel.setStatusFlag( orderItemModel.getStatusFlag() );
        refundDishPrintModel.setChange( orderItemModel.isChange() );
        refundDishPrintModel.setSaveType( orderItemModel.getSaveType() );
        refundDishPrintModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        refundDishPrintModel.setOrderId( orderItemModel.getOrderId() );
        refundDishPrintModel.setOrderItemId( orderItemModel.getOrderItemId() );
        refundDishPrintModel.setOrderNo( orderItemModel.getOrderNo() );
        refundDishPrintModel.setParentId( orderItemModel.getParentId() );
        refundDishPrintModel.setSpuId( orderItemModel.getSpuId() );
        refundDishPrintModel.setSpuName( orderItemModel.getSpuName() );
        refundDishPrintModel.setSkuId( orderItemModel.getSkuId() );
        refundDishPrintModel.setSkuName( orderItemModel.getSkuName() );
        refundDishPrintModel.setSecondSkuName( orderItemModel.getSecondSkuName() );
        refundDishPrintModel.setAliasName( orderItemModel.getAliasName() );
        refundDishPrintModel.setBatchNo( orderItemModel.getBatchNo() );
        refundDishPrintModel.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        refundDishPrintModel.setBatchOrderTime( orderItemModel.getBatchOrderTime() );
        refundDishPrintModel.setItemNum( orderItemModel.getItemNum() );
        refundDishPrintModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
        refundDishPrintModel.setUnitId( orderItemModel.getUnitId() );
        refundDishPrintModel.setUnitName( orderItemModel.getUnitName() );
        refundDishPrintModel.setOrderUnitId( orderItemModel.getOrderUnitId() );
        refundDishPrintModel.setOrderUnitName( orderItemModel.getOrderUnitName() );
        refundDishPrintModel.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
        refundDishPrintModel.setCategoryId( orderItemModel.getCategoryId() );
        refundDishPrintModel.setCategoryName( orderItemModel.getCategoryName() );
        refundDishPrintModel.setItemType( orderItemModel.getItemType() );
        refundDishPrintModel.setNetDishFlag( orderItemModel.getNetDishFlag() );
        refundDishPrintModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        refundDishPrintModel.setTempDishFlag( orderItemModel.getTempDishFlag() );
        refundDishPrintModel.setRemark( orderItemModel.getRemark() );
        refundDishPrintModel.setMultiDishFlag( orderItemModel.getMultiDishFlag() );
        refundDishPrintModel.setRefundDishFlag( orderItemModel.getRefundDishFlag() );
        refundDishPrintModel.setRefundDishTime( orderItemModel.getRefundDishTime() );
        refundDishPrintModel.setRefundDishReason( orderItemModel.getRefundDishReason() );
        refundDishPrintModel.setAddDishFlag( orderItemModel.getAddDishFlag() );
        refundDishPrintModel.setServingStatus( orderItemModel.getServingStatus() );
        refundDishPrintModel.setServingTime( orderItemModel.getServingTime() );
        refundDishPrintModel.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
        refundDishPrintModel.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
        refundDishPrintModel.setUrgingCount( orderItemModel.getUrgingCount() );
        refundDishPrintModel.setAttachProp( orderItemModel.getAttachProp() );
        refundDishPrintModel.setAddSpice( orderItemModel.getAddSpice() );
        refundDishPrintModel.setFulfillStatus( orderItemModel.getFulfillStatus() );
        refundDishPrintModel.setMakePriority( orderItemModel.getMakePriority() );
        refundDishPrintModel.setWorkPriority( orderItemModel.getWorkPriority() );
        refundDishPrintModel.setWarnLimit( orderItemModel.getWarnLimit() );
        refundDishPrintModel.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
        refundDishPrintModel.setMergeKey( orderItemModel.getMergeKey() );
        refundDishPrintModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        refundDishPrintModel.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        refundDishPrintModel.setPackingBox( orderItemModel.getPackingBox() );
        refundDishPrintModel.setSkuNameCode( orderItemModel.getSkuNameCode() );
        refundDishPrintModel.setPackFlag( orderItemModel.getPackFlag() );
        refundDishPrintModel.setPushFlag( orderItemModel.getPushFlag() );
        refundDishPrintModel.setFulfillStartTime( orderItemModel.getFulfillStartTime() );
        refundDishPrintModel.setFulfillEndTime( orderItemModel.getFulfillEndTime() );
        refundDishPrintModel.setFulfillNum( orderItemModel.getFulfillNum() );
        refundDishPrintModel.setBatchNote( orderItemModel.getBatchNote() );
        refundDishPrintModel.setPackName( orderItemModel.getPackName() );
        refundDishPrintModel.setPackNo( orderItemModel.getPackNo() );
        refundDishPrintModel.setItemSortIndex( orderItemModel.getItemSortIndex() );
        refundDishPrintModel.setJoinItemType( orderItemModel.getJoinItemType() );
        refundDishPrintModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
        // Only the list is new; the OrderItemModel elements are shared with the source, so a
        // change to an element shows in both.
        List<OrderItemModel> list = orderItemModel.getJoinItems();
        if ( list != null ) {
            refundDishPrintModel.setJoinItems( new ArrayList<OrderItemModel>( list ) );
        }
        else {
            refundDishPrintModel.setJoinItems( null );
        }
        // Recursive: the parent order item is turned into its own print model, and so on up the
        // joinParentItem chain until a null parent ends it. Example: child, then parent, then null
        // yields two print models, the parent's attached to the child's.
        refundDishPrintModel.setJoinParentItem( covertRefundDishPrintModel( orderItemModel.getJoinParentItem() ) );
        // The new HashMap separates the print model's extra info from the order item's map; keys
        // and values are Strings, which are immutable, so no deeper copy is needed.
        Map<String, String> map = orderItemModel.getExtInfo();
        if ( map != null ) {
            refundDishPrintModel.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            refundDishPrintModel.setExtInfo( null );
        }
        refundDishPrintModel.setDishSkuWeight( orderItemModel.getDishSkuWeight() );
        refundDishPrintModel.setExpeditedState( orderItemModel.getExpeditedState() );
        refundDishPrintModel.setDivideItemType( orderItemModel.getDivideItemType() );
        refundDishPrintModel.setDivideParentId( orderItemModel.getDivideParentId() );
        refundDishPrintModel.setOrderUserId( orderItemModel.getOrderUserId() );
        refundDishPrintModel.setOrderUserName( orderItemModel.getOrderUserName() );
        // As with join items, only the list is new, and the TaskFlowModel elements are shared.
        List<TaskFlowModel> list1 = orderItemModel.getTaskFlowModels();
        if ( list1 != null ) {
            refundDishPrintModel.setTaskFlowModels( new ArrayList<TaskFlowModel>( list1 ) );
        }
        else {
            refundDishPrintModel.setTaskFlowModels( null );
        }

        return refundDishPrintModel;
    }

    /**
     * Returns a field-by-field copy of a refund model in which extInfo gets its own map and the
     * join main item is copied too, so editing the copy's map or main item leaves the original
     * unchanged.
     */
    @Override
    public RefundItemModel copy(RefundItemModel refundItemModel) {
        if ( refundItemModel == null ) {
            return null;
        }

        RefundItemModel refundItemModel1 = new RefundItemModel();

        refundItemModel1.setKitchenOrderItemId( refundItemModel.getKitchenOrderItemId() );
        refundItemModel1.setWeighDishFlag( refundItemModel.getWeighDishFlag() );
        refundItemModel1.setTaskFlowId( refundItemModel.getTaskFlowId() );
        refundItemModel1.setOrderNo( refundItemModel.getOrderNo() );
        refundItemModel1.setOrderId( refundItemModel.getOrderId() );
        refundItemModel1.setSkuName( refundItemModel.getSkuName() );
        refundItemModel1.setUnitName( refundItemModel.getUnitName() );
        refundItemModel1.setItemNum( refundItemModel.getItemNum() );
        refundItemModel1.setRefundItemNum( refundItemModel.getRefundItemNum() );
        refundItemModel1.setRefundDishTime( refundItemModel.getRefundDishTime() );
        refundItemModel1.setRefundDishReason( refundItemModel.getRefundDishReason() );
        refundItemModel1.setFulfillCode( refundItemModel.getFulfillCode() );
        refundItemModel1.setRefundReadFlag( refundItemModel.getRefundReadFlag() );
        refundItemModel1.setRefundType( refundItemModel.getRefundType() );
        refundItemModel1.setJoinItemType( refundItemModel.getJoinItemType() );
        refundItemModel1.setMainOrderItemId( refundItemModel.getMainOrderItemId() );
        refundItemModel1.setRefundAddSpice( refundItemModel.getRefundAddSpice() );
        refundItemModel1.setRefundAddSpiceReason( refundItemModel.getRefundAddSpiceReason() );
        refundItemModel1.setSkuNameCode( refundItemModel.getSkuNameCode() );
        // Recursion follows joinMainItem until it is null, making a separate copy of each main
        // item along the chain.
        refundItemModel1.setJoinMainItem( copy( refundItemModel.getJoinMainItem() ) );
        Map<String, String> map = refundItemModel.getExtInfo();
        if ( map != null ) {
            refundItemModel1.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            refundItemModel1.setExtInfo( null );
        }

        return refundItemModel1;
    }

    /**
     * Starts a refund model from an order item. Kitchen order item id, task flow id, refund
     * quantity, fulfill code, read flag and refund type are not set here, so they keep whatever a
     * new RefundItemModel holds.
     */
    @Override
    public RefundItemModel covertRefundItemModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        RefundItemModel refundItemModel = new RefundItemModel();

        refundItemModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        refundItemModel.setOrderNo( orderItemModel.getOrderNo() );
        refundItemModel.setOrderId( orderItemModel.getOrderId() );
        refundItemModel.setSkuName( orderItemModel.getSkuName() );
        refundItemModel.setUnitName( orderItemModel.getUnitName() );
        refundItemModel.setItemNum( orderItemModel.getItemNum() );
        refundItemModel.setRefundDishTime( orderItemModel.getRefundDishTime() );
        // Copied as it stands; unlike the stored-row conversion, no reason is chosen by the
        // refund-dish flag here.
        refundItemModel.setRefundDishReason( orderItemModel.getRefundDishReason() );
        refundItemModel.setJoinItemType( orderItemModel.getJoinItemType() );
        refundItemModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
        refundItemModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        refundItemModel.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        refundItemModel.setSkuNameCode( orderItemModel.getSkuNameCode() );
        // Gives the refund model its own map, so later edits on either side do not reach the
        // other.
        Map<String, String> map = orderItemModel.getExtInfo();
        if ( map != null ) {
            refundItemModel.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            refundItemModel.setExtInfo( null );
        }

        return refundItemModel;
    }
}
