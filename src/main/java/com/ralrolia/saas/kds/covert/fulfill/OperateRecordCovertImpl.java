/*
 * Implements each conversion of the operate record mapper by hand. Operate records swap enum types
 * and statuses for their names as strings; stroke record items become item DTOs recursively, with
 * join children and a join parent converted by the same method, and with revoke flag and reason
 * taken from OperateRecordCovertUtils. Order and batch DTOs pull a subset of fields from the same
 * stroke record item, with times turned into getTime() values. Every public method returns null
 * for a null argument, and the protected helpers do the per-element list mapping.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.WeightRecordDTO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.WeightRecordModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class OperateRecordCovertImpl implements OperateRecordCovert{

    @Override
    public OperateRecordModel covertOperateRecordDoToModel(OperateRecordDO ordo) {
        if (ordo == null) {
            return null;
        }

        OperateRecordModel model = new OperateRecordModel();
        model.setId(ordo.getId());
        model.setBrandId(ordo.getBrandId());
        model.setShopId(ordo.getShopId());
        model.setGmtCreate(ordo.getGmtCreate());
        model.setGmtModified(ordo.getGmtModified());
        model.setEnv(ordo.getEnv());
        model.setStatusFlag(ordo.getStatusFlag());
        model.setStationId(ordo.getStationId());
        model.setContent(ordo.getContent());
        // The stored string must equal an OperateTypeEnum constant name exactly, or Enum.valueOf
        // throws IllegalArgumentException; a null type skips the lookup and leaves the model's
        // type unset.
        if (ordo.getType() != null) {
            model.setType(Enum.valueOf(OperateTypeEnum.class, ordo.getType()));
        }
        model.setData(ordo.getData());
        if (ordo.getStatus() != null) {
            // Same rule as type: the status string has to match an OperateStatusEnum name, and
            // null stays null.
            model.setStatus(Enum.valueOf(OperateStatusEnum.class, ordo.getStatus()));
        }
        model.setOperatorId(ordo.getOperatorId());
        model.setOperatorName(ordo.getOperatorName());
        return model;
    }

    @Override
    public OperateRecordDO covertOperateRecordModelToDo(OperateRecordModel model) {
        if (model == null) {
            return null;
        }

        OperateRecordDO ordo = new OperateRecordDO();
        ordo.setId(model.getId());
        ordo.setBrandId(model.getBrandId());
        ordo.setShopId(model.getShopId());
        ordo.setGmtCreate(model.getGmtCreate());
        ordo.setGmtModified(model.getGmtModified());
        ordo.setEnv(model.getEnv());
        ordo.setStatusFlag(model.getStatusFlag());
        ordo.setStationId(model.getStationId());
        ordo.setContent(model.getContent());
        if (model.getType() != null) {
            // name() writes the constant's declared name, which is exactly what Enum.valueOf in
            // the reverse method expects, so type round-trips intact.
            ordo.setType(model.getType().name());
        }
        ordo.setData(model.getData());
        if (model.getStatus() != null) {
            ordo.setStatus(model.getStatus().name());
        }
        ordo.setOperatorId(model.getOperatorId());
        ordo.setOperatorName(model.getOperatorName());
        return ordo;
    }

    @Override
    public StrokeFulfillItemDTO covertStrokeItemRecordsToDTO(StrokeItemRecordModel model) {
        if (model == null) {
            return null;
        }

        StrokeFulfillItemDTO dto = new StrokeFulfillItemDTO();
        // Fields are renamed on the way out: spuName becomes skuName, strokeNum becomes itemNum
        // and weighDishFlag becomes weighFlag.
        dto.setSkuName(model.getSpuName());
        dto.setItemNum(model.getStrokeNum());
        dto.setWeighFlag(model.getWeighDishFlag());
        dto.setFulfillCode(model.getFulfillCode());
        dto.setUnitName(model.getUnitName());
        dto.setAttachProp(model.getAttachProp());
        dto.setAddSpice(model.getAddSpice());
        dto.setRemark(model.getRemark());
        // Unlike the stroke record item conversion, the stroke time is passed through as is, not
        // turned into a getTime() value.
        dto.setStrokeTime(model.getStrokeTime());
        return dto;
    }

    @Override
    public StrokeFulfillItemDTO covertStrokeRecordItemsToDTO(StrokeRecordItemModel model) {
        if (model == null) {
            return null;
        }

        // This is the fuller item conversion: besides the renamed name, count and weigh fields, it
        // carries record, order, stall and pack details, converts the join tree, and derives the
        // revoke flag and reason.
        StrokeFulfillItemDTO dto = new StrokeFulfillItemDTO();
        dto.setSkuName(model.getSpuName());
        dto.setItemNum(model.getStrokeNum());
        dto.setTaskFlowDetailId(model.getTaskFlowDetailId());
        dto.setWeighFlag(model.getWeighDishFlag());
        dto.setRecordId(model.getRecordId());
        dto.setOrderId(model.getOrderId());
        dto.setOrderItemId(model.getOrderItemId());
        dto.setFulfillCode(model.getFulfillCode());
        dto.setUnitName(model.getUnitName());
        dto.setAttachProp(model.getAttachProp());
        dto.setAddSpice(model.getAddSpice());
        dto.setRefundAddSpice(model.getRefundAddSpice());
        dto.setRemark(model.getRemark());
        dto.setItemType(model.getItemType());
        dto.setPackName(model.getPackName());
        dto.setJoinItemType(model.getJoinItemType());
        dto.setStallId(model.getStallId());
        dto.setStallName(model.getStallName());
        dto.setPackFlag(model.getPackFlag());
        dto.setPackingBox(model.getPackingBox());
        // Each join child goes through this same method, so grandchildren are converted too; a
        // null join list stays null and a null element becomes a null entry.
        dto.setJoinItems(strokeRecordItemModelListToStrokeFulfillItemDTOList(
            model.getJoinItems()));
        // The join parent is converted recursively as well; a null parent gives a null DTO field.
        dto.setJoinParentItem(covertStrokeRecordItemsToDTO(model.getJoinParentItem()));
        // Combo items get COMBO_ITEM's operate value, joined items JOINED_ITEM's, and all others
        // NORMAL's, as chosen by OperateRecordCovertUtils.
        dto.setOperateFlag(OperateRecordCovertUtils.getItemRevokeFlag(model));
        // Only a stroke time that ObjectUtil reports as present is turned into its getTime()
        // value; otherwise the DTO gets null.
        dto.setStrokeTime(ObjectUtil.isNotNull(model.getStrokeTime()) ? model.getStrokeTime().getTime() : null);
        // The unrevoke reason comes from the same enum choice as the operate flag, so both reflect
        // the same category.
        dto.setUnRevokeReason(OperateRecordCovertUtils.getItemUnRevokeReason(model));
        return dto;
    }

    @Override
    public StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItemRecordModel) {
        if (strokeItemRecordModel == null) {
            return null;
        }

        StrokeItemRecordModel strokeItemRecordModel1 = new StrokeItemRecordModel();
        strokeItemRecordModel1.setKitchenOrderId(strokeItemRecordModel.getKitchenOrderId());
        strokeItemRecordModel1.setFulfillCode(strokeItemRecordModel.getFulfillCode());
        strokeItemRecordModel1.setSpuName(strokeItemRecordModel.getSpuName());
        strokeItemRecordModel1.setUnitName(strokeItemRecordModel.getUnitName());
        strokeItemRecordModel1.setStrokeNum(strokeItemRecordModel.getStrokeNum());
        strokeItemRecordModel1.setWeighDishFlag(strokeItemRecordModel.getWeighDishFlag());
        strokeItemRecordModel1.setAttachProp(strokeItemRecordModel.getAttachProp());
        strokeItemRecordModel1.setAddSpice(strokeItemRecordModel.getAddSpice());
        strokeItemRecordModel1.setRemark(strokeItemRecordModel.getRemark());
        strokeItemRecordModel1.setStrokeTime(strokeItemRecordModel.getStrokeTime());
        strokeItemRecordModel1.setOrderRemark(strokeItemRecordModel.getOrderRemark());
        strokeItemRecordModel1.setBatchNote(strokeItemRecordModel.getBatchNote());
        // The join item id list is copied into a new ArrayList, so adding to or removing from the
        // copy's list leaves the source list unchanged; null stays null.
        List<String> list =  strokeItemRecordModel.getJoinItemIds();
        if (list != null) {
            strokeItemRecordModel1.setJoinItemIds( new ArrayList<>( list ));
        } else {
            strokeItemRecordModel1.setJoinItemIds(null );
        }

        return strokeItemRecordModel1;
    }

    @Override
    public StrokeRecordStallOrderDTO covertStrokeItemRecordsToStallOrderDTO(LaneModel model, boolean stallFlag) {
        if (model == null) {
            return null;
        }

        StrokeRecordStallOrderDTO dto = new StrokeRecordStallOrderDTO();
        if (model != null) {
            dto.setLaneId(model.getLaneId());
            dto.setLaneName(model.getLaneName());
            dto.setSort(model.getSort());
        }
        // With stallFlag false the lane id is parsed as a long, e.g. "12" gives stallId 12 and
        // stallName the lane name; with it true both stall fields are null. A lane id that is null
        // or not a decimal long throws NumberFormatException when stallFlag is false.
        dto.setStallId(stallFlag ? null : Long.valueOf(Long.parseLong(model.getLaneId())));
        dto.setStallName(!stallFlag ? model.getLaneName() : null);
        return dto;
    }

    @Override
    public StrokeFulfillOrderDTO covertStrokeItemRecordsToOrderDTO(StrokeRecordItemModel model) {
        if (model == null) {
            return null;
        }

        StrokeFulfillOrderDTO dto = new StrokeFulfillOrderDTO();
        dto.setKitchenOrderId(model.getKitchenOrderId());
        dto.setOrderId(model.getOrderId());
        dto.setFulfillCode(model.getFulfillCode());
        dto.setOrderRemark(model.getOrderRemark());
        dto.setDinersNum(model.getDinersNum());
        // Stroke time is turned into its getTime() value when present and null otherwise, the same
        // rule as the item DTO.
        dto.setStrokeTime( ObjectUtil.isNotNull(model.getStrokeTime()) ? model.getStrokeTime().getTime() : null);
        return dto;
    }

    @Override
    public StrokeFulfillBatchDTO covertStrokeItemRecordsToBatchDTO(StrokeRecordItemModel model) {
        if (model == null) {
            return null;
        }

        StrokeFulfillBatchDTO dto = new StrokeFulfillBatchDTO();
        dto.setBatchNo(model.getBatchNo());
        dto.setBatchSeqNo(model.getBatchSeqNo());
        dto.setBatchNote(model.getBatchNote());
        // The batch order time comes from the item's creation time, not its stroke time; when that
        // is absent the field is null.
        dto.setBatchOrderTime(ObjectUtil.isNotNull(model.getItemCreateTime())? model.getItemCreateTime().getTime() : null);
        return dto;
    }

    @Override
    public List<WeightRecordDTO> covertWeightRecordDTOList(List<WeightRecordModel> weightRecordModels) {
        // A null list returns null, while an empty list returns a new empty list.
        if ( weightRecordModels == null ) {
            return null;
        }

        // Sized to the input so adding each converted element never grows the backing array.
        List<WeightRecordDTO> list = new ArrayList<WeightRecordDTO>( weightRecordModels.size() );
        for ( WeightRecordModel weightRecordModel : weightRecordModels ) {
            // Order is preserved one to one, and a null element becomes a null entry through the
            // element mapper.
            list.add( weightRecordModelToWeightRecordDTO( weightRecordModel ) );
        }

        return list;
    }

    /**
     * Maps join children for the item conversion, calling back into covertStrokeRecordItemsToDTO
     * for each element, so recursion depth follows the depth of the join tree.
     */
    protected List<StrokeFulfillItemDTO> strokeRecordItemModelListToStrokeFulfillItemDTOList(List<StrokeRecordItemModel> strokeRecordItemModels) {
        if ( strokeRecordItemModels == null ) {
            return null;
        }

        List<StrokeFulfillItemDTO> list = new ArrayList<StrokeFulfillItemDTO>( strokeRecordItemModels.size() );
        for ( StrokeRecordItemModel strokeRecordItemModel : strokeRecordItemModels ) {
            list.add( covertStrokeRecordItemsToDTO( strokeRecordItemModel ) );
        }

        return list;
    }

    /**
     * Copies the weight record fields by same name, including old and new counts and both the unit
     * and the order unit details; null input gives null.
     */
    protected WeightRecordDTO weightRecordModelToWeightRecordDTO(WeightRecordModel weightRecordModel) {
        if ( weightRecordModel == null ) {
            return null;
        }

        WeightRecordDTO weightRecordDTO = new WeightRecordDTO();

        weightRecordDTO.setOrderId( weightRecordModel.getOrderId() );
        weightRecordDTO.setKitchenOrderId( weightRecordModel.getKitchenOrderId() );
        weightRecordDTO.setKitchenOrderItemId( weightRecordModel.getKitchenOrderItemId() );
        weightRecordDTO.setFulfillCode( weightRecordModel.getFulfillCode() );
        weightRecordDTO.setSkuId( weightRecordModel.getSkuId() );
        weightRecordDTO.setSkuName( weightRecordModel.getSkuName() );
        weightRecordDTO.setItemNum( weightRecordModel.getItemNum() );
        weightRecordDTO.setUnitName( weightRecordModel.getUnitName() );
        weightRecordDTO.setDishSkuWeight( weightRecordModel.getDishSkuWeight() );
        weightRecordDTO.setGmtCreate( weightRecordModel.getGmtCreate() );
        weightRecordDTO.setOldNum( weightRecordModel.getOldNum() );
        weightRecordDTO.setNewNum( weightRecordModel.getNewNum() );
        weightRecordDTO.setUnitId( weightRecordModel.getUnitId() );
        weightRecordDTO.setOrderUnitId( weightRecordModel.getOrderUnitId() );
        weightRecordDTO.setOrderUnitName( weightRecordModel.getOrderUnitName() );
        weightRecordDTO.setOrderUnitNum( weightRecordModel.getOrderUnitNum() );

        return weightRecordDTO;
    }
}
