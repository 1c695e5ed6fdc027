/*
 * Declares conversions for stall settings: stalls, stall dishes and stall tables between
 * persistence records and domain models, stall flow records to models, and stall models to
 * StationStallDTO. Each single-object conversion has a list counterpart that maps element by
 * element, and all are reached through the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.stall;

import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface KdsStallCovert {

    /**
     * Obtained from MapStruct's Mappers.getMapper, which instantiates the class named after this
     * interface plus Impl, so that class must keep that name and package.
     */
    KdsStallCovert INSTANCE = Mappers.getMapper(KdsStallCovert.class);

    KdsStallModel covertKdsStallDO2Model(KdsStallDO ksdo);

    List<KdsStallModel> covertKdsStallDO2Model(List<KdsStallDO> list);

    KdsStallDishModel covertKdsStallDishDO2Model(KdsStallDishDO ksddo);

    List<KdsStallDishModel> covertKdsStallDishDO2Model(List<KdsStallDishDO> list);

    KdsStallDishDO covertKdsStallDishModel2DO(KdsStallDishModel model);

    List<KdsStallDishDO> covertKdsStallDishModels2DOs(List<KdsStallDishModel> list);

    KdsStallFlowModel covertKdsStallFlowDO2Model(KdsStallFlowDO ksfdo);

    List<KdsStallFlowModel> covertKdsStallFlowDO2Model(List<KdsStallFlowDO> list);

    KdsStallDO covertKdsStallModel2DO(KdsStallModel model);

    List<KdsStallDO> covertKdsStallModels2DOs(List<KdsStallModel> list);

    /**
     * Stall tables convert only from model to record, and stall flows only from record to model.
     */
    KdsStallTableDO covertKdsStallTableModel2DO(KdsStallTableModel model);

    List<KdsStallTableDO> covertKdsStallTableModels2DOs(List<KdsStallTableModel> list);

    StationStallDTO covertkdsStallModel2DTO(KdsStallModel model);

    List<StationStallDTO> covertkdsStallModel2DTO(List<KdsStallModel> list);
}
