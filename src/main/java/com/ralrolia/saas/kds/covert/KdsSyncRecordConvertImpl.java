/*
 * Copies sync records and sync versions between persistence objects (DO), in-memory models and the
 * outgoing DTO, one field at a time through setters. Each single-object method returns null for a
 * null input and otherwise fills a new target. The list methods call those per element, so order
 * is kept and a null element stays null. The busi field changes shape on the way: the model holds
 * a list of SyncBusiEnum, the record DO holds the JSON text that JsonUtil makes of it, and
 * convertModel parses that text back. Version objects copy their fields straight across in both
 * directions, with no JSON step.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class KdsSyncRecordConvertImpl implements KdsSyncRecordConvert {

    @Override
    public List<KdsSyncRecordDO> convert(List<KdsSyncRecordModel> models) {
        if ( models == null ) {
            return null;
        }

        // The list is sized to the input, and each element goes through convert. A null element
        // therefore gives a null entry, so [m1, null] becomes [DO(m1), null], and an empty input
        // gives an empty list.
        List<KdsSyncRecordDO> list = new ArrayList<KdsSyncRecordDO>( models.size() );
        for ( KdsSyncRecordModel kdsSyncRecordModel : models ) {
            list.add( convert( kdsSyncRecordModel ) );
        }

        return list;
    }

    @Override
    public KdsSyncRecordDO convert(KdsSyncRecordModel model) {
        if ( model == null ) {
            return null;
        }

        KdsSyncRecordDO kdsSyncRecordDO = new KdsSyncRecordDO();

        // Only the sync fields, the status flag and the timestamps reach the DO. Model fields such
        // as messageId, syncTotalCount or count are not set here, so going through convert and
        // then convertModel keeps only these fields plus busi.
        kdsSyncRecordDO.setRecordId( model.getRecordId() );
        kdsSyncRecordDO.setSyncType( model.getSyncType() );
        kdsSyncRecordDO.setSyncSubType( model.getSyncSubType() );
        kdsSyncRecordDO.setSyncStatus( model.getSyncStatus() );
        kdsSyncRecordDO.setSyncProgressBar( model.getSyncProgressBar() );
        kdsSyncRecordDO.setSyncExplain( model.getSyncExplain() );
        kdsSyncRecordDO.setStatusFlag( model.getStatusFlag() );
        kdsSyncRecordDO.setGmtCreate( model.getGmtCreate() );
        kdsSyncRecordDO.setGmtModified( model.getGmtModified() );
        // The busi enum list is stored as the JSON string that JsonUtil.toJSONString makes.
        // convertModel reads it back with JsonUtil.parseArray, so both calls must agree on the
        // format.
        kdsSyncRecordDO.setBusi( JsonUtil.toJSONString(model.getBusi()) );

        return kdsSyncRecordDO;
    }

    @Override
    public KdsSyncRecordDTO convertSyncRecordModelToDTO(KdsSyncRecordModel model) {
        if ( model == null ) {
            return null;
        }

        KdsSyncRecordDTO kdsSyncRecordDTO = new KdsSyncRecordDTO();

        // The DTO gets the six sync fields and busi only, and the status flag and timestamps are
        // not passed on.
        kdsSyncRecordDTO.setRecordId( model.getRecordId() );
        kdsSyncRecordDTO.setSyncType( model.getSyncType() );
        kdsSyncRecordDTO.setSyncSubType( model.getSyncSubType() );
        kdsSyncRecordDTO.setSyncStatus( model.getSyncStatus() );
        kdsSyncRecordDTO.setSyncProgressBar( model.getSyncProgressBar() );
        kdsSyncRecordDTO.setSyncExplain( model.getSyncExplain() );
        // busi is filled from model.toBusiList(), not getBusi(), so changing what the DTO receives
        // for busi means changing that model method.
        kdsSyncRecordDTO.setBusi( model.toBusiList() );

        return kdsSyncRecordDTO;
    }

    @Override
    public KdsSyncRecordModel convertModel(KdsSyncRecordDO modo) {
        if ( modo == null ) {
            return null;
        }

        KdsSyncRecordModel kdsSyncRecordModel = new KdsSyncRecordModel();

        kdsSyncRecordModel.setGmtCreate( modo.getGmtCreate() );
        kdsSyncRecordModel.setGmtModified( modo.getGmtModified() );
        kdsSyncRecordModel.setStatusFlag( modo.getStatusFlag() );
        kdsSyncRecordModel.setRecordId( modo.getRecordId() );
        kdsSyncRecordModel.setSyncType( modo.getSyncType() );
        kdsSyncRecordModel.setSyncSubType( modo.getSyncSubType() );
        kdsSyncRecordModel.setSyncStatus( modo.getSyncStatus() );
        kdsSyncRecordModel.setSyncProgressBar( modo.getSyncProgressBar() );
        kdsSyncRecordModel.setSyncExplain( modo.getSyncExplain() );
        // parseArray turns the stored JSON text back into a SyncBusiEnum list, undoing the
        // toJSONString call in convert.
        kdsSyncRecordModel.setBusi( JsonUtil.parseArray(modo.getBusi(), SyncBusiEnum.class));

        return kdsSyncRecordModel;
    }

    @Override
    public KdsSyncVersionDO convertSyncVersion(KdsSyncVersionModel model) {
        if ( model == null ) {
            return null;
        }

        KdsSyncVersionDO kdsSyncVersionDO = new KdsSyncVersionDO();

        // Version objects carry domain, busi and maxVersion plus the status flag and timestamps,
        // and busi is passed as is.
        kdsSyncVersionDO.setDomain( model.getDomain() );
        kdsSyncVersionDO.setBusi( model.getBusi() );
        kdsSyncVersionDO.setMaxVersion( model.getMaxVersion() );
        kdsSyncVersionDO.setStatusFlag( model.getStatusFlag() );
        kdsSyncVersionDO.setGmtCreate( model.getGmtCreate() );
        kdsSyncVersionDO.setGmtModified( model.getGmtModified() );

        return kdsSyncVersionDO;
    }

    @Override
    public KdsSyncVersionModel convertSyncVersion(KdsSyncVersionDO modo) {
        if ( modo == null ) {
            return null;
        }

        KdsSyncVersionModel kdsSyncVersionModel = new KdsSyncVersionModel();

        kdsSyncVersionModel.setGmtCreate( modo.getGmtCreate() );
        kdsSyncVersionModel.setGmtModified( modo.getGmtModified() );
        kdsSyncVersionModel.setStatusFlag( modo.getStatusFlag() );
        kdsSyncVersionModel.setDomain( modo.getDomain() );
        kdsSyncVersionModel.setBusi( modo.getBusi() );
        kdsSyncVersionModel.setMaxVersion( modo.getMaxVersion() );

        return kdsSyncVersionModel;
    }

    @Override
    public List<KdsSyncRecordModel> convertModel(List<KdsSyncRecordDO> modo) {
        if ( modo == null ) {
            return null;
        }

        // This uses the same per-element rule as the other list methods: order is kept and null
        // entries stay null.
        List<KdsSyncRecordModel> list = new ArrayList<KdsSyncRecordModel>( modo.size() );
        for ( KdsSyncRecordDO kdsSyncRecordDO : modo ) {
            list.add( convertModel( kdsSyncRecordDO ) );
        }

        return list;
    }

    @Override
    public KdsSyncRecordModel convertKdsSyncRecordModel(KdsSyncRecordModel model) {
        if ( model == null ) {
            return null;
        }

        // Builds a separate copy of a model, including the base fields id, env, change and
        // saveType and the counters that the DO conversions leave out.
        KdsSyncRecordModel kdsSyncRecordModel = new KdsSyncRecordModel();

        kdsSyncRecordModel.setDataId( model.getDataId() );
        kdsSyncRecordModel.setId( model.getId() );
        kdsSyncRecordModel.setBrandId( model.getBrandId() );
        kdsSyncRecordModel.setShopId( model.getShopId() );
        kdsSyncRecordModel.setGmtCreate( model.getGmtCreate() );
        kdsSyncRecordModel.setGmtModified( model.getGmtModified() );
        kdsSyncRecordModel.setEnv( model.getEnv() );
        kdsSyncRecordModel.setStatusFlag( model.getStatusFlag() );
        kdsSyncRecordModel.setChange( model.isChange() );
        kdsSyncRecordModel.setSaveType( model.getSaveType() );
        kdsSyncRecordModel.setRecordId( model.getRecordId() );
        kdsSyncRecordModel.setMessageId( model.getMessageId() );
        kdsSyncRecordModel.setSyncType( model.getSyncType() );
        kdsSyncRecordModel.setSyncSubType( model.getSyncSubType() );
        kdsSyncRecordModel.setSyncStatus( model.getSyncStatus() );
        kdsSyncRecordModel.setSyncProgressBar( model.getSyncProgressBar() );
        kdsSyncRecordModel.setSyncExplain( model.getSyncExplain() );
        kdsSyncRecordModel.setSyncTotalCount( model.getSyncTotalCount() );
        kdsSyncRecordModel.setCount( model.getCount() );
        // The busi list is copied into a new ArrayList, so adding or removing entries on the copy
        // does not touch the source list, and a null list stays null.
        List<SyncBusiEnum> busi = model.getBusi();
        if ( busi != null ) {
            kdsSyncRecordModel.setBusi( new ArrayList<SyncBusiEnum>( busi ) );
        }
        else {
            kdsSyncRecordModel.setBusi( null );
        }

        return kdsSyncRecordModel;
    }

    @Override
    public List<KdsSyncRecordModel> convertKdsSyncRecordModelList(List<KdsSyncRecordModel> models) {
        if ( models == null ) {
            return null;
        }

        // Each model is copied through convertKdsSyncRecordModel, so every non-null entry gets its
        // own busi list.
        List<KdsSyncRecordModel> list = new ArrayList<KdsSyncRecordModel>( models.size() );
        for ( KdsSyncRecordModel kdsSyncRecordModel : models ) {
            list.add( convertKdsSyncRecordModel( kdsSyncRecordModel ) );
        }

        return list;
    }
}
