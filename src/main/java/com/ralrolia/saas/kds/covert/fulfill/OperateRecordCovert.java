/*
 * Declares the conversions used around operate records and stroke records: data object to model
 * and back, stroke item and stroke record models into item, order and batch DTOs, a stroke item
 * model copy, a lane into a stall-order DTO, and a list of weight records into DTOs. INSTANCE is
 * resolved by MapStruct's Mappers to the Impl-suffixed class in this package.
 */
package com.ralrolia.saas.kds.covert.fulfill;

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

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface OperateRecordCovert {

    OperateRecordCovert INSTANCE = Mappers.getMapper(OperateRecordCovert.class);

    OperateRecordModel covertOperateRecordDoToModel(OperateRecordDO operateRecordDO);

    OperateRecordDO covertOperateRecordModelToDo(OperateRecordModel operateRecordModel);

    StrokeFulfillItemDTO covertStrokeItemRecordsToDTO(StrokeItemRecordModel strokeItemRecordModel);

    StrokeFulfillItemDTO covertStrokeRecordItemsToDTO(StrokeRecordItemModel strokeRecordItemModel);

    StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItemRecordModel);

    StrokeFulfillOrderDTO covertStrokeItemRecordsToOrderDTO(StrokeRecordItemModel strokeRecordItemModel);

    StrokeFulfillBatchDTO covertStrokeItemRecordsToBatchDTO(StrokeRecordItemModel strokeRecordItemModel);

    /**
     * stallFlag decides whether the lane is also reported as a stall; the implementation fills the
     * stall fields only when it is false.
     */
    StrokeRecordStallOrderDTO covertStrokeItemRecordsToStallOrderDTO(LaneModel laneModel, boolean stallFlag);

    List<WeightRecordDTO> covertWeightRecordDTOList(
        List<WeightRecordModel> weightRecordModels);
}
