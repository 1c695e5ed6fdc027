/*
 * Declares conversions between the dish warning persistence object and its model, each for a
 * single object and for a list, exposed through INSTANCE.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface KdsDishWarnCovert {
    KdsDishWarnCovert INSTANCE = Mappers.getMapper(KdsDishWarnCovert.class);

    KdsDishWarnModel covertKdsDishWarnDO2Model(KdsDishWarnDO kdsDishWarnDO);

    List<KdsDishWarnModel> covertKdsDishWarnDO2Model(List<KdsDishWarnDO> kdsDishWarnDO);

    KdsDishWarnDO covertKdsDishWarnModel2DO(KdsDishWarnModel model);

    List<KdsDishWarnDO> covertKdsDishWarnModels2DOs(List<KdsDishWarnModel> model);

}
