/*
 * Declares conversions for stroke records between the stored PosStrokeRecordDO and
 * PosStrokeRecordModel, both singly and as lists. INSTANCE resolves through Mappers.getMapper to
 * PosStrokeRecordCoverImpl, where task flows are kept as JSON on the DO side.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface PosStrokeRecordCover {
    PosStrokeRecordCover INSTANCE = Mappers.getMapper(PosStrokeRecordCover.class);

    /**
     * do to 模型对象
     */
    PosStrokeRecordModel doToModel(PosStrokeRecordDO posStrokeRecordDO);

    /**
     * do to list
     */
    List<PosStrokeRecordModel> dosToModels(List<PosStrokeRecordDO> list);

    /**
     * model to do
     */
    PosStrokeRecordDO modelToDo(PosStrokeRecordModel model);

    /**
     * model to list
     */
    List<PosStrokeRecordDO> modelsToDos(List<PosStrokeRecordModel> list);
}
