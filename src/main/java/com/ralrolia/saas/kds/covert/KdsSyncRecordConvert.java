/*
 * Declares the MapStruct conversions for sync records and sync versions. Records move between DO,
 * model and DTO forms, with a model-to-model copy and list variants. Sync versions convert in both
 * directions through the convertSyncVersion overloads. INSTANCE is loaded through getMapper, which
 * needs a matching implementation class.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface KdsSyncRecordConvert {

    static KdsSyncRecordConvert INSTANCE = Mappers.getMapper(KdsSyncRecordConvert.class);

    KdsSyncRecordDTO convertSyncRecordModelToDTO(KdsSyncRecordModel model);

    KdsSyncRecordModel convertModel(KdsSyncRecordDO kdsSyncRecordDO);

    List<KdsSyncRecordModel> convertModel(List<KdsSyncRecordDO> modelList);

    /**
     * Produces a model from another model, for callers that need a separate instance instead of
     * the same reference.
     */
    KdsSyncRecordModel convertKdsSyncRecordModel(KdsSyncRecordModel source);

    List<KdsSyncRecordModel> convertKdsSyncRecordModelList(List<KdsSyncRecordModel> source);

    KdsSyncRecordDO convert(KdsSyncRecordModel model);

    List<KdsSyncRecordDO> convert(List<KdsSyncRecordModel> model);

    KdsSyncVersionModel convertSyncVersion(KdsSyncVersionDO kdsSyncVersionDO);

    KdsSyncVersionDO convertSyncVersion(KdsSyncVersionModel model);
}
