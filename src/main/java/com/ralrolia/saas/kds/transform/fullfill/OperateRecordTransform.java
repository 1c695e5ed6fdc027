/*
 * Declares conversions for operate records: OperateRecordDO entities to and from
 * OperateRecordModel, and stroke record and stroke item models into the StrokeFulfillItemDTO,
 * StrokeRecordItemDTO and StrokeRecordStallDishDTO shapes. It also declares a search tip list
 * built from record entities.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallDishDTO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;

import java.util.List;

public interface OperateRecordTransform {

    OperateRecordModel transOperateRecordDoToModel(OperateRecordDO recordDo);

    List<OperateRecordModel> transOperateRecordDosToModels(List<OperateRecordDO> recordDos);

    OperateRecordDO transOperateRecordModelToDo(OperateRecordModel model);

    /**
     * This method is overloaded with the StrokeRecordItemModel version further down; the
     * compile-time type of the argument decides which one runs.
     */
    StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeItemRecordModel recordModel);

    List<SearchItemTipModel> transWeightDOToSearchModelList(List<OperateRecordDO> convertDOS);

    /**
     * Takes the operate records and the stroke record items as two separate lists and returns a
     * single list of StrokeRecordItemDTO.
     */
    List<StrokeRecordItemDTO> transStrokeItemRecordsToDTOs(List<OperateRecordModel> operateRecords, List<StrokeRecordItemModel> strokeRecordItems);

    StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel recordModel, StrokeItemDetailModel detailModel);

    StrokeRecordItemDTO transStrokeRecordToDto(OperateRecordModel operateRecord);

    StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeRecordItemModel strokeRecordItemModel);

    List<StrokeFulfillItemDTO> transStrokeItemToDTOs(List<StrokeRecordItemModel> strokeRecordItemModels);

    /**
     * Needs a BuildLaneModel in addition to the stroke items to produce the stall dish DTOs.
     */
    List<StrokeRecordStallDishDTO> transStrokeItemToStallDTOs(BuildLaneModel laneModel, List<StrokeRecordItemModel> strokeRecordItemModels);
}
