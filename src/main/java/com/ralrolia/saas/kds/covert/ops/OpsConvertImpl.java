/*
 * Copies order, order item, task-flow, task-flow detail and three cache models (stall strategy,
 * station capacity, worker capacity) into their ops DTOs, field by field, through getters and
 * setters. Every public conversion returns null for a null input and otherwise a new DTO, so
 * callers must handle a null result. Collections inside a model (ext info maps, device ids, dish
 * maps, join items) are copied into new containers, while other fields are handed over exactly as
 * the getter returns them. Order items convert their join items by calling back into the item
 * conversion through a list helper, so nested items are converted recursively. The class has no
 * fields, so the single INSTANCE can be shared by all callers.
 */
package com.ralrolia.saas.kds.covert.ops;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StationFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.WorkerFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpsConvertImpl implements OpsConvert{

    @Override
    public OpsOrderDTO convertOpsOrderDTO(OrderModel orderModel) {
        if ( orderModel == null ) {
            return null;
        }

        OpsOrderDTO opsOrderDTO = new OpsOrderDTO();

        // Each header field is copied straight across with no transformation. A field added to
        // both the model and the DTO is not carried over until a matching line is added here.
        opsOrderDTO.setOrderId( orderModel.getOrderId() );
        opsOrderDTO.setOrderNo( orderModel.getOrderNo() );
        opsOrderDTO.setMealCode( orderModel.getMealCode() );
        opsOrderDTO.setFulfillCode( orderModel.getFulfillCode() );
        opsOrderDTO.setSerialNo( orderModel.getSerialNo() );
        opsOrderDTO.setThirdSerialNo( orderModel.getThirdSerialNo() );
        opsOrderDTO.setOrderSource( orderModel.getOrderSource() );
        opsOrderDTO.setOrderType( orderModel.getOrderType() );
        opsOrderDTO.setOrderStatus( orderModel.getOrderStatus() );
        opsOrderDTO.setRemark( orderModel.getRemark() );
        opsOrderDTO.setAreaId( orderModel.getAreaId() );
        opsOrderDTO.setAreaName( orderModel.getAreaName() );
        opsOrderDTO.setTableId( orderModel.getTableId() );
        opsOrderDTO.setTableName( orderModel.getTableName() );
        opsOrderDTO.setFulfillStatus( orderModel.getFulfillStatus() );
        opsOrderDTO.setOpenTime( orderModel.getOpenTime() );
        opsOrderDTO.setUploadFlag( orderModel.getUploadFlag() );
        opsOrderDTO.setOrderVersion( orderModel.getOrderVersion() );
        opsOrderDTO.setReason( orderModel.getReason() );
        opsOrderDTO.setNoCard( orderModel.getNoCard() );
        opsOrderDTO.setPackFlag( orderModel.getPackFlag() );
        opsOrderDTO.setFulfillStartTime( orderModel.getFulfillStartTime() );
        opsOrderDTO.setFulfillEndTime( orderModel.getFulfillEndTime() );
        opsOrderDTO.setItemCount( orderModel.getItemCount() );
        opsOrderDTO.setFulfillCount( orderModel.getFulfillCount() );
        opsOrderDTO.setBusinessFormat( orderModel.getBusinessFormat() );
        opsOrderDTO.setJoinTableFlag( orderModel.getJoinTableFlag() );
        opsOrderDTO.setMainOrderId( orderModel.getMainOrderId() );
        // The ext info map is copied into a new HashMap, so later puts or removes on either side
        // do not reach the other. Because keys and values are strings, the copy shares nothing
        // mutable with the model. A null map stays null rather than becoming an empty map.
        Map<String, String> map = orderModel.getExtInfo();
        if ( map != null ) {
            opsOrderDTO.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            opsOrderDTO.setExtInfo( null );
        }

        return opsOrderDTO;
    }

    /**
     * Copies every item field, including the item's join items. Example: a model with three join
     * items gives a DTO whose join item list holds three converted DTOs in the same order. Each of
     * those has its own join items converted the same way, so the DTO tree is as deep as the model
     * tree.
     */
    @Override
    public OpsOrderItemDTO convertOpsOrderItemDTO(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        OpsOrderItemDTO opsOrderItemDTO = new OpsOrderItemDTO();

        // As with orders, scalar fields pass through unchanged. A new field needs its own line
        // here before it appears in the DTO.
        opsOrderItemDTO.setId( orderItemModel.getId() );
        opsOrderItemDTO.setBrandId( orderItemModel.getBrandId() );
        opsOrderItemDTO.setShopId( orderItemModel.getShopId() );
        opsOrderItemDTO.setGmtCreate( orderItemModel.getGmtCreate() );
        opsOrderItemDTO.setGmtModified( orderItemModel.getGmtModified() );
        opsOrderItemDTO.setEnv( orderItemModel.getEnv() );
        opsOrderItemDTO.setStatusFlag( orderItemModel.getStatusFlag() );
        opsOrderItemDTO.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        opsOrderItemDTO.setOrderId( orderItemModel.getOrderId() );
        opsOrderItemDTO.setOrderItemId( orderItemModel.getOrderItemId() );
        opsOrderItemDTO.setOrderNo( orderItemModel.getOrderNo() );
        opsOrderItemDTO.setParentId( orderItemModel.getParentId() );
        opsOrderItemDTO.setSpuId( orderItemModel.getSpuId() );
        opsOrderItemDTO.setSpuName( orderItemModel.getSpuName() );
        opsOrderItemDTO.setSkuId( orderItemModel.getSkuId() );
        opsOrderItemDTO.setSkuName( orderItemModel.getSkuName() );
        opsOrderItemDTO.setSecondSkuName( orderItemModel.getSecondSkuName() );
        opsOrderItemDTO.setAliasName( orderItemModel.getAliasName() );
        opsOrderItemDTO.setBatchNo( orderItemModel.getBatchNo() );
        opsOrderItemDTO.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        opsOrderItemDTO.setBatchOrderTime( orderItemModel.getBatchOrderTime() );
        opsOrderItemDTO.setItemNum( orderItemModel.getItemNum() );
        opsOrderItemDTO.setSingleItemNum( orderItemModel.getSingleItemNum() );
        opsOrderItemDTO.setUnitId( orderItemModel.getUnitId() );
        opsOrderItemDTO.setUnitName( orderItemModel.getUnitName() );
        opsOrderItemDTO.setOrderUnitId( orderItemModel.getOrderUnitId() );
        opsOrderItemDTO.setOrderUnitName( orderItemModel.getOrderUnitName() );
        opsOrderItemDTO.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
        opsOrderItemDTO.setCategoryId( orderItemModel.getCategoryId() );
        opsOrderItemDTO.setCategoryName( orderItemModel.getCategoryName() );
        opsOrderItemDTO.setItemType( orderItemModel.getItemType() );
        opsOrderItemDTO.setNetDishFlag( orderItemModel.getNetDishFlag() );
        opsOrderItemDTO.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        opsOrderItemDTO.setTempDishFlag( orderItemModel.getTempDishFlag() );
        opsOrderItemDTO.setRemark( orderItemModel.getRemark() );
        opsOrderItemDTO.setMultiDishFlag( orderItemModel.getMultiDishFlag() );
        opsOrderItemDTO.setRefundDishFlag( orderItemModel.getRefundDishFlag() );
        opsOrderItemDTO.setRefundDishTime( orderItemModel.getRefundDishTime() );
        opsOrderItemDTO.setRefundDishReason( orderItemModel.getRefundDishReason() );
        opsOrderItemDTO.setAddDishFlag( orderItemModel.getAddDishFlag() );
        opsOrderItemDTO.setServingStatus( orderItemModel.getServingStatus() );
        opsOrderItemDTO.setServingTime( orderItemModel.getServingTime() );
        opsOrderItemDTO.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
        opsOrderItemDTO.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
        opsOrderItemDTO.setUrgingCount( orderItemModel.getUrgingCount() );
        opsOrderItemDTO.setAttachProp( orderItemModel.getAttachProp() );
        opsOrderItemDTO.setAddSpice( orderItemModel.getAddSpice() );
        opsOrderItemDTO.setFulfillStatus( orderItemModel.getFulfillStatus() );
        opsOrderItemDTO.setMakePriority( orderItemModel.getMakePriority() );
        opsOrderItemDTO.setWorkPriority( orderItemModel.getWorkPriority() );
        opsOrderItemDTO.setWarnLimit( orderItemModel.getWarnLimit() );
        opsOrderItemDTO.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
        opsOrderItemDTO.setMergeKey( orderItemModel.getMergeKey() );
        opsOrderItemDTO.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        opsOrderItemDTO.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        opsOrderItemDTO.setPackingBox( orderItemModel.getPackingBox() );
        opsOrderItemDTO.setSkuNameCode( orderItemModel.getSkuNameCode() );
        opsOrderItemDTO.setPackFlag( orderItemModel.getPackFlag() );
        opsOrderItemDTO.setPushFlag( orderItemModel.getPushFlag() );
        opsOrderItemDTO.setFulfillStartTime( orderItemModel.getFulfillStartTime() );
        opsOrderItemDTO.setFulfillEndTime( orderItemModel.getFulfillEndTime() );
        opsOrderItemDTO.setFulfillNum( orderItemModel.getFulfillNum() );
        opsOrderItemDTO.setBatchNote( orderItemModel.getBatchNote() );
        opsOrderItemDTO.setPackName( orderItemModel.getPackName() );
        opsOrderItemDTO.setPackNo( orderItemModel.getPackNo() );
        opsOrderItemDTO.setItemSortIndex( orderItemModel.getItemSortIndex() );
        opsOrderItemDTO.setJoinItemType( orderItemModel.getJoinItemType() );
        opsOrderItemDTO.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
        // Join items go through the list helper, which calls back into this method for each
        // element. A null list stays null, and an empty list becomes a new empty list.
        opsOrderItemDTO.setJoinItems( orderItemModelListToOpsOrderItemDTOList( orderItemModel.getJoinItems() ) );
        // This is the same snapshot copy used for orders: a new HashMap of string pairs, with null
        // kept as null.
        Map<String, String> map = orderItemModel.getExtInfo();
        if ( map != null ) {
            opsOrderItemDTO.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            opsOrderItemDTO.setExtInfo( null );
        }

        return opsOrderItemDTO;
    }

    /**
     * Copies a task-flow record field by field with no collections involved. The previous and next
     * task-flow ids are copied as plain values, so linked flows are neither followed nor converted
     * here.
     */
    @Override
    public OpsTaskFlowDTO convertOpsTaskFlowDTO(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        OpsTaskFlowDTO opsTaskFlowDTO = new OpsTaskFlowDTO();

        opsTaskFlowDTO.setId( taskFlowModel.getId() );
        opsTaskFlowDTO.setBrandId( taskFlowModel.getBrandId() );
        opsTaskFlowDTO.setShopId( taskFlowModel.getShopId() );
        opsTaskFlowDTO.setGmtCreate( taskFlowModel.getGmtCreate() );
        opsTaskFlowDTO.setGmtModified( taskFlowModel.getGmtModified() );
        opsTaskFlowDTO.setEnv( taskFlowModel.getEnv() );
        opsTaskFlowDTO.setStatusFlag( taskFlowModel.getStatusFlag() );
        opsTaskFlowDTO.setTaskDetailId( taskFlowModel.getTaskDetailId() );
        opsTaskFlowDTO.setStationId( taskFlowModel.getStationId() );
        opsTaskFlowDTO.setStallId( taskFlowModel.getStallId() );
        opsTaskFlowDTO.setStallName( taskFlowModel.getStallName() );
        opsTaskFlowDTO.setKitchenOrderId( taskFlowModel.getKitchenOrderId() );
        opsTaskFlowDTO.setOrderNo( taskFlowModel.getOrderNo() );
        opsTaskFlowDTO.setKitchenOrderItemId( taskFlowModel.getKitchenOrderItemId() );
        opsTaskFlowDTO.setSkuId( taskFlowModel.getSkuId() );
        opsTaskFlowDTO.setItemNum( taskFlowModel.getItemNum() );
        opsTaskFlowDTO.setValidItemNum( taskFlowModel.getValidItemNum() );
        opsTaskFlowDTO.setRefundItemNum( taskFlowModel.getRefundItemNum() );
        opsTaskFlowDTO.setFinishItemNum( taskFlowModel.getFinishItemNum() );
        opsTaskFlowDTO.setPreTaskFlowId( taskFlowModel.getPreTaskFlowId() );
        opsTaskFlowDTO.setNextTaskFlowId( taskFlowModel.getNextTaskFlowId() );
        opsTaskFlowDTO.setStartTime( taskFlowModel.getStartTime() );
        opsTaskFlowDTO.setEndTime( taskFlowModel.getEndTime() );
        opsTaskFlowDTO.setRefundReadFlag( taskFlowModel.getRefundReadFlag() );
        opsTaskFlowDTO.setSort( taskFlowModel.getSort() );
        opsTaskFlowDTO.setFulfillStatus( taskFlowModel.getFulfillStatus() );

        return opsTaskFlowDTO;
    }

    /**
     * Copies a task-flow detail record field for field, with no nested objects converted. A null
     * input gives null.
     */
    @Override
    public OpsTaskFlowDetailDTO convertOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel) {
        if ( taskFlowDetailModel == null ) {
            return null;
        }

        OpsTaskFlowDetailDTO opsTaskFlowDetailDTO = new OpsTaskFlowDetailDTO();

        opsTaskFlowDetailDTO.setId( taskFlowDetailModel.getId() );
        opsTaskFlowDetailDTO.setBrandId( taskFlowDetailModel.getBrandId() );
        opsTaskFlowDetailDTO.setShopId( taskFlowDetailModel.getShopId() );
        opsTaskFlowDetailDTO.setGmtCreate( taskFlowDetailModel.getGmtCreate() );
        opsTaskFlowDetailDTO.setGmtModified( taskFlowDetailModel.getGmtModified() );
        opsTaskFlowDetailDTO.setEnv( taskFlowDetailModel.getEnv() );
        opsTaskFlowDetailDTO.setStatusFlag( taskFlowDetailModel.getStatusFlag() );
        opsTaskFlowDetailDTO.setTaskFlowId( taskFlowDetailModel.getTaskFlowId() );
        opsTaskFlowDetailDTO.setKitchenOrderItemId( taskFlowDetailModel.getKitchenOrderItemId() );
        opsTaskFlowDetailDTO.setStrokeTime( taskFlowDetailModel.getStrokeTime() );
        opsTaskFlowDetailDTO.setStrokeNum( taskFlowDetailModel.getStrokeNum() );
        opsTaskFlowDetailDTO.setOperateSource( taskFlowDetailModel.getOperateSource() );
        opsTaskFlowDetailDTO.setOperateType( taskFlowDetailModel.getOperateType() );
        opsTaskFlowDetailDTO.setOperatorId( taskFlowDetailModel.getOperatorId() );
        opsTaskFlowDetailDTO.setOperatorName( taskFlowDetailModel.getOperatorName() );
        opsTaskFlowDetailDTO.setDeviceId( taskFlowDetailModel.getDeviceId() );

        return opsTaskFlowDetailDTO;
    }

    /**
     * Maps one stall's allocation strategy. The strategy is stored in the DTO as its name()
     * string, so a constant named X arrives as "X".
     */
    @Override
    public StallAllocationStrategyDTO covertStallAllocationStrategyDTO(StallAllocationStrategyModel stallAllocationStrategyModel) {
        if ( stallAllocationStrategyModel == null ) {
            return null;
        }

        StallAllocationStrategyDTO stallAllocationStrategyDTO = new StallAllocationStrategyDTO();

        stallAllocationStrategyDTO.setStallId( stallAllocationStrategyModel.getStallId() );
        stallAllocationStrategyDTO.setStallName( stallAllocationStrategyModel.getStallName() );
        // When the model has no strategy, the setter is skipped and the DTO keeps its own default.
        // The guard also avoids calling name() on null, which would throw.
        if ( stallAllocationStrategyModel.getStrategy() != null ) {
            stallAllocationStrategyDTO.setStrategy( stallAllocationStrategyModel.getStrategy().name() );
        }
        // The merge flag is copied as is, whatever the strategy.
        stallAllocationStrategyDTO.setMergeDishFlag( stallAllocationStrategyModel.isMergeDishFlag() );

        return stallAllocationStrategyDTO;
    }

    /**
     * Builds a snapshot of a station's capacity. Capacity and count are copied directly, then each
     * collection is copied into a new container so the DTO's containers are not the model's.
     */
    @Override
    public StationFulfillCapacityDTO covertStationFulfillCapacityDTO(StationFulfillCapacityModel stationFulfillCapacityModel) {
        if ( stationFulfillCapacityModel == null ) {
            return null;
        }

        StationFulfillCapacityDTO stationFulfillCapacityDTO = new StationFulfillCapacityDTO();

        stationFulfillCapacityDTO.setStationId( stationFulfillCapacityModel.getStationId() );
        stationFulfillCapacityDTO.setStationName( stationFulfillCapacityModel.getStationName() );
        stationFulfillCapacityDTO.setFulfillCapacity( stationFulfillCapacityModel.getFulfillCapacity() );
        stationFulfillCapacityDTO.setFulfillCount( stationFulfillCapacityModel.getFulfillCount() );
        // The fulfilling-dish flow ids are copied into a new HashMap as a snapshot. Later changes to
        // the model's map do not show in the DTO. A null map is kept as null.
        Map<String, Set<String>> map = stationFulfillCapacityModel.getMapFulfillingDish();
        // The copy is shallow. The Set values inside are the same instances as in the model, so
        // adding or removing an id inside one of those sets shows through both the model and the
        // DTO. Only adding or removing whole keys stays separate.
        if ( map != null ) {
            stationFulfillCapacityDTO.setMapFulfillingDish( new HashMap<String, Set<String>>(map) );
        }
        else {
            stationFulfillCapacityDTO.setMapFulfillingDish( null );
        }
        // Device ids are copied into a new HashSet, so the DTO's set changes independently of the
        // model's. Iteration order follows HashSet hashing, not the source order. A null set stays
        // null.
        Set<String> set = stationFulfillCapacityModel.getDeviceIds();
        if ( set != null ) {
            stationFulfillCapacityDTO.setDeviceIds( new HashSet<String>( set ) );
        }
        else {
            stationFulfillCapacityDTO.setDeviceIds( null );
        }
        // The dish time map is copied into a new HashMap. Its keys are strings and its values are
        // Long, both immutable, so nothing mutable is shared with the model. A null map stays
        // null.
        Map<String, Long> map1 = stationFulfillCapacityModel.getMapFulfillDishTime();
        if ( map1 != null ) {
            stationFulfillCapacityDTO.setMapFulfillDishTime( new HashMap<String, Long>(map1) );
        }
        else {
            stationFulfillCapacityDTO.setMapFulfillDishTime( null );
        }

        return stationFulfillCapacityDTO;
    }

    /**
     * Copies one worker's user id, name, sort value and fulfill count, then the work status as a
     * code.
     */
    @Override
    public WorkerFulfillCapacityDTO covertWorkerFulfillCapacityDTOS(WorkerFulfillCapacityModel workerFulfillCapacityModels) {
        if ( workerFulfillCapacityModels == null ) {
            return null;
        }

        WorkerFulfillCapacityDTO workerFulfillCapacityDTO = new WorkerFulfillCapacityDTO();

        workerFulfillCapacityDTO.setUserId( workerFulfillCapacityModels.getUserId() );
        workerFulfillCapacityDTO.setUserName( workerFulfillCapacityModels.getUserName() );
        workerFulfillCapacityDTO.setSort( workerFulfillCapacityModels.getSort() );
        workerFulfillCapacityDTO.setFulfillCount( workerFulfillCapacityModels.getFulfillCount() );
        // The work status is stored as its getCode() value, not the object. A null status skips
        // the setter and leaves the DTO's default, which also avoids calling getCode() on null.
        if ( workerFulfillCapacityModels.getWorkStatus() != null ) {
            workerFulfillCapacityDTO.setWorkStatus( workerFulfillCapacityModels.getWorkStatus().getCode() );
        }

        return workerFulfillCapacityDTO;
    }

    /**
     * Converts each element in order via convertOpsOrderItemDTO. Example: [a, null, b] gives
     * [dto(a), null, dto(b)], because the single-item conversion returns null for null, so the
     * result always has the input's size. A null list gives null and an empty list gives a new
     * empty list. The method is protected, so a subclass can override how join items are built.
     */
    protected List<OpsOrderItemDTO> orderItemModelListToOpsOrderItemDTOList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        // The ArrayList is pre-sized to the source size, since exactly one entry is added per
        // element.
        List<OpsOrderItemDTO> list1 = new ArrayList<OpsOrderItemDTO>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( convertOpsOrderItemDTO( orderItemModel ) );
        }

        return list1;
    }
}
