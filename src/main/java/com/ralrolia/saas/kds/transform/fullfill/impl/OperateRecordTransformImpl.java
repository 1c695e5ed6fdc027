/*
 * Converts operate records between DO and model form and builds stroke views from them.
 * Model-to-DO conversion assigns a generated id and timestamps when missing. Stroke item models
 * become StrokeFulfillItemDTOs, recursing into sub items and join items. Items can be grouped into
 * lanes keyed by worker or by stall, with a per-lane count, and sorted by lane sort value.
 * Per-record stroke lists are rebuilt by parsing each operate record's JSON data and matching its
 * details to item models by task flow detail id. Weight-modification records are reduced to search
 * tips keyed by SPU name.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovert;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallDishDTO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class OperateRecordTransformImpl implements OperateRecordTransform {

    @Override
    public OperateRecordDO transOperateRecordModelToDo(OperateRecordModel model) {
        OperateRecordDO ordo = OperateRecordCovert.INSTANCE.covertOperateRecordModelToDo(model);
        // An id is generated with the OPERATE_RECORD type only when blank, so an incoming id is
        // kept and an update addresses the same record.
        if (StringUtil.isBlank(ordo.getId())) {
            ordo.setId(IdGenerator.getInstance().generate(IdTypeEnum.OPERATE_RECORD, null));
        }
        if (ordo.getGmtCreate() == null) {
            ordo.setGmtCreate(new Date());
        }
        ordo.setGmtModified(new Date());
        return ordo;
    }

    @Override
    public OperateRecordModel transOperateRecordDoToModel(OperateRecordDO ordo) {
        return OperateRecordCovert.INSTANCE.covertOperateRecordDoToModel(ordo);
    }

    @Override
    public List<OperateRecordModel> transOperateRecordDosToModels(List<OperateRecordDO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<OperateRecordModel> result = ListUtil.list(false);
        for (OperateRecordDO ordo : list) {
            result.add(transOperateRecordDoToModel(ordo));
        }
        return result;
    }

    @Override
    public StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeItemRecordModel model) {
        StrokeFulfillItemDTO dto = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToDTO(model);
        // Overwrites the mapped remark with one string combining the item remark, order remark and
        // batch note, as formatted by StringFormatHelper.
        dto.setRemark(StringFormatHelper.formatRemark(model.getRemark(),
                model.getOrderRemark(), model.getBatchNote()));
        return dto;
    }

    @Override
    public StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeRecordItemModel model) {
        StrokeFulfillItemDTO dto = OperateRecordCovert.INSTANCE.covertStrokeRecordItemsToDTO(model);
        // Recurses through transStrokeItemToDTOs, so nested sub items and join items are converted
        // to any depth; null or empty child lists become ListUtil.empty().
        dto.setSubOrderItems(transStrokeItemToDTOs(model.getSubStrokeItems()));
        dto.setJoinItems(transStrokeItemToDTOs(model.getJoinItems()));
        return dto;
    }

    @Override
    public List<StrokeFulfillItemDTO> transStrokeItemToDTOs(List<StrokeRecordItemModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<StrokeFulfillItemDTO> result = ListUtil.list(false);
        for (StrokeRecordItemModel model : list) {
            result.add(transStrokeItemRecordsToDTO(model));
        }
        return result;
    }

    @Override
    public StrokeRecordItemDTO transStrokeRecordToDto(OperateRecordModel model) {
        // Builds only the record header with an empty item list; transStrokeItemRecordsToDTOs
        // fills that list afterwards.
        StrokeRecordItemDTO dto = new StrokeRecordItemDTO();
        dto.setRecordId(model.getId());
        // Stroke time is the record's creation time in epoch milliseconds, so gmtCreate must be
        // set.
        dto.setStrokeTime(model.getGmtCreate().getTime());
        dto.setStrokeFulfillItems(ListUtil.list(false));
        return dto;
    }

    @Override
    public List<StrokeRecordStallDishDTO> transStrokeItemToStallDTOs(BuildLaneModel buildLaneModel, List<StrokeRecordItemModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }

        // When the lane type is WORKER, items are grouped by worker lane; otherwise they are
        // grouped by stall.
        boolean laneFlag = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        Map<String, LaneModel> laneModelMap = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());


        // The LinkedHashMap keeps lanes in first-seen order. Collections.sort is stable, so lanes
        // with equal sort values keep that order in the result.
        Map<String, StrokeRecordStallDishDTO> stallRecordDishDTOMap = new LinkedHashMap<>();
        for (StrokeRecordItemModel strokeItem : list) {
            // Items without a stall id are dropped entirely and add nothing to any lane count.
            if (strokeItem.getStallId() == null) {
                continue;
            }
            String laneKey = LaneHelper.getLaneKey(strokeItem, laneFlag, buildLaneModel.getDefaultLaneModel());
            StrokeRecordStallDishDTO stallDishDTO = stallRecordDishDTOMap.get(laneKey);
            // The first item seen for a lane key creates its group, with lane data taken from the
            // lane map or the default lane.
            if (stallDishDTO == null) {
                LaneModel laneModel = LaneHelper.getLaneModel(strokeItem, laneModelMap, buildLaneModel.getDefaultLaneModel(), laneFlag);
                stallDishDTO = new StrokeRecordStallDishDTO();
                // Only in stall mode is the lane id parsed as the numeric stall id, so stall lane
                // ids must be numeric strings there.
                if (BooleanUtil.isFalse(laneFlag)) {
                    stallDishDTO.setStallId(Long.parseLong(laneModel.getLaneId()));
                    stallDishDTO.setStallName(laneModel.getLaneName());
                }
                stallDishDTO.setLaneId(laneModel.getLaneId());
                stallDishDTO.setLaneName(laneModel.getLaneName());
                stallDishDTO.setSort(laneModel.getSort());
                stallDishDTO.setFulfillCount(0);
                stallDishDTO.setStrokeFulfillItems(ListUtil.list(false));
                stallRecordDishDTOMap.put(laneKey, stallDishDTO);
            }
            StrokeFulfillItemDTO dishDTO = transStrokeItemRecordsToDTO(strokeItem);
            stallDishDTO.getStrokeFulfillItems().add(dishDTO);
            // The count adds getStaticCount per item rather than the item total. For example,
            // items with stroke numbers 3, a weighed dish and 0.5 give 3 + 1 + 1 = 5.
            stallDishDTO.setFulfillCount(stallDishDTO.getFulfillCount() + getStaticCount(strokeItem));
        }
        List<StrokeRecordStallDishDTO> stallList = ListUtil.toList(stallRecordDishDTOMap.values());
        class StallDtoSortComparator implements Comparator<StrokeRecordStallDishDTO> {

            @Override
            public int compare(StrokeRecordStallDishDTO o1, StrokeRecordStallDishDTO o2) {
                // Orders lanes by ascending sort value.
                return o1.getSort() - o2.getSort();
            }
        }
        Collections.sort(stallList, new StallDtoSortComparator());

        return stallList;
    }

    /**
     * Gives the count an item contributes to its lane. A combo with sub items takes the count of
     * its first sub item, recursively. A weighed dish or a fractional stroke number counts as 1,
     * and any other item counts as its stroke number. For example, 2 gives 2 and 1.5 gives 1.
     */
    public Integer getStaticCount(StrokeRecordItemModel strokeItem) {
        if (OrderItemHelper.isCombo(strokeItem.getItemType()) && CollectionUtil.isNotEmpty(strokeItem.getSubStrokeItems())) {
            return getStaticCount(strokeItem.getSubStrokeItems().get(0));
        }
        Integer count = strokeItem.getStrokeNum().intValue();
        if (StringUtil.equalsIgnoreCase(strokeItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode())) {
            count = 1;
        }
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(strokeItem.getStrokeNum()))) {
            //小数
            count = 1;
        }
        return count;
    }

    @Override
    public List<StrokeRecordItemDTO> transStrokeItemRecordsToDTOs(List<OperateRecordModel> list, List<StrokeRecordItemModel> strokeRecordItemModels) {
        // Maps item models by task flow detail id; when ids repeat, the last item in the list
        // wins.
        Map<String, StrokeRecordItemModel> strokeRecordItemModelMap = this.getMapStrokeRecordByFlowDetailId(strokeRecordItemModels);
        List<StrokeRecordItemDTO> result = ListUtil.list(false);
        for (OperateRecordModel operateRecordModel : list) {
            StrokeRecordItemDTO dto = this.transStrokeRecordToDto(operateRecordModel);
            // The record's JSON data is parsed as a StrokeRecordModel; a null result or a record
            // with no item records is skipped and adds no entry.
            StrokeRecordModel strokeRecord = JsonUtil.parseObject(operateRecordModel.getData(), StrokeRecordModel.class);
            if (ObjectUtil.isNull(strokeRecord) || CollectionUtil.isEmpty(strokeRecord.getStrokeItemRecord())) {
                continue;
            }
            for (StrokeItemRecordModel strokeItem : strokeRecord.getStrokeItemRecord()) {
                if (CollectionUtil.isEmpty(strokeItem.getStrokeItemDetailRecord())) {
                    continue;
                }
                for (StrokeItemDetailModel strokeItemDetail : strokeItem.getStrokeItemDetailRecord()) {
                    StrokeRecordItemModel strokeRecordItemModel = strokeRecordItemModelMap.get(strokeItemDetail.getFlowDetailId());
                    // Details with no matching item model, and details whose revoke status is
                    // REVOKE, are left out.
                    if (ObjectUtil.isNull(strokeRecordItemModel) || StringUtil.equals(strokeItemDetail.getRevokeStatus(), OperateStatusEnum.REVOKE.getCode())) {
                        continue;
                    }
                    if (CollectionUtil.isNotEmpty(strokeRecordItemModel.getSubStrokeItems())) {
                        //组合商品：按首个子项的出品数计算大项的出品数
                        StrokeRecordItemModel comboItemModel = strokeRecordItemModel.getSubStrokeItems().get(0);
                        // The matched models are changed in place, so after this method returns
                        // their stroke numbers reflect the last detail processed for each id.
                        comboItemModel.setStrokeNum(strokeItemDetail.getStrokeNum());
                        strokeRecordItemModel.setStrokeNum(BigDecimalHelper.calculateComboFulfillNum(
                                comboItemModel.getStrokeNum(),
                                comboItemModel.getSingleItemNum()
                        ));
                    } else {
                        strokeRecordItemModel.setStrokeNum(strokeItemDetail.getStrokeNum());
                    }

                    // The DTO is built right after the stroke number is set, so each entry carries
                    // the count of its own detail even when the same item model is matched again
                    // later.
                    StrokeFulfillItemDTO strokeFulfillItemDTO = this.transStrokeItemRecordsToDTO(strokeRecordItemModel);
                    dto.getStrokeFulfillItems().add(strokeFulfillItemDTO);
                }
            }
            // Records whose details were all skipped are left out of the result.
            if (CollectionUtil.isNotEmpty(dto.getStrokeFulfillItems())) {
                result.add(dto);
            }
        }
        return result;
    }

    private Map<String, StrokeRecordItemModel> getMapStrokeRecordByFlowDetailId(List<StrokeRecordItemModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return MapUtil.empty();
        }
        Map<String, StrokeRecordItemModel> result = new HashMap<>();
        for (StrokeRecordItemModel strokeRecordItemModel : list) {
            result.put(strokeRecordItemModel.getTaskFlowDetailId(), strokeRecordItemModel);
        }
        return result;
    }

    @Override
    public StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItem, StrokeItemDetailModel strokeItemDetail) {
        // Copies the item record, then replaces its detail list with a list holding only the given
        // detail, giving one item record per detail.
        StrokeItemRecordModel strokeItemRecordModel = OperateRecordCovert.INSTANCE.copyStrokeItemRecordModel(strokeItem);
        strokeItemRecordModel.setStrokeItemDetailRecord(ListUtil.toList(
                strokeItemDetail
        ));
        return strokeItemRecordModel;
    }

    @Override
    public List<SearchItemTipModel> transWeightDOToSearchModelList(List<OperateRecordDO> weightOperateRecord) {
        if (CollectionUtil.isEmpty(weightOperateRecord)) {
            return ListUtil.empty();
        }
        Map<String, SearchItemTipModel> map = MapUtil.newHashMap();
        for (OperateRecordDO recordDO : weightOperateRecord) {
            // Each record's JSON data is parsed as a ModifyItemWeightRecordModel, and only its
            // order item is used.
            OrderItemModel orderItemModel = JsonUtil.parseObject(recordDO.getData(), ModifyItemWeightRecordModel.class).getOrderItemModel();
            // Tips are keyed by SPU name. The first record for a name creates the tip with an item
            // number of zero, and later records only fill a blank name index.
            SearchItemTipModel model = map.get(orderItemModel.getSpuName());
            if (ObjectUtil.isNull(model)) {
                SearchItemTipModel searchItemTipModel = new SearchItemTipModel();
                searchItemTipModel.setItemName(orderItemModel.getSpuName());
                searchItemTipModel.setItemNameIndex(orderItemModel.getSkuNameCode());
                searchItemTipModel.setItemNum(BigDecimal.ZERO);
                map.put(orderItemModel.getSpuName(), searchItemTipModel);
            } else {
                if (StringUtil.isBlank(model.getItemNameIndex())) {
                    model.setItemNameIndex(orderItemModel.getSkuNameCode());
                }
            }
        }
        // Values come from a hash map, so the order of the tips is not tied to the order of the
        // records.
        return ListUtil.toList(map.values());
    }
}
