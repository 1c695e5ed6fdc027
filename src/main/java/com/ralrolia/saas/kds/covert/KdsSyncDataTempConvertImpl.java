/*
 * Copies sync temp data between its DO and model forms. Both directions move the same seven
 * fields: record id, domain, busi, content, status and the two timestamps. Null input returns
 * null. The list conversion relies on a protected helper, because the interface declares no public
 * single DO-to-model method.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.ArrayList;
import java.util.List;

public class KdsSyncDataTempConvertImpl implements KdsSyncDataTempConvert {

    @Override
    public List<KdsSyncDataTempModel> convert(List<KdsSyncDataTempDO> kdsSyncDataTempDOList) {
        if ( kdsSyncDataTempDOList == null ) {
            return null;
        }

        // Presizes the result and maps each element through the helper below, so null elements
        // become null entries.
        List<KdsSyncDataTempModel> list = new ArrayList<>( kdsSyncDataTempDOList.size() );
        for ( KdsSyncDataTempDO kdsSyncDataTempDO : kdsSyncDataTempDOList ) {
            list.add( kdsSyncDataTempDOToKdsSyncDataTempModel( kdsSyncDataTempDO ) );
        }

        return list;
    }

    @Override
    public KdsSyncDataTempDO convert(KdsSyncDataTempModel kdsSyncDataTempModel) {
        if ( kdsSyncDataTempModel == null ) {
            return null;
        }

        KdsSyncDataTempDO kdsSyncDataTempDO = new KdsSyncDataTempDO();

        // Only these seven fields are copied; any other property of the DO keeps its default
        // value.
        kdsSyncDataTempDO.setRecordId( kdsSyncDataTempModel.getRecordId() );
        kdsSyncDataTempDO.setDomain( kdsSyncDataTempModel.getDomain() );
        kdsSyncDataTempDO.setBusi( kdsSyncDataTempModel.getBusi() );
        kdsSyncDataTempDO.setContent( kdsSyncDataTempModel.getContent() );
        kdsSyncDataTempDO.setStatusFlag( kdsSyncDataTempModel.getStatusFlag() );
        kdsSyncDataTempDO.setGmtCreate( kdsSyncDataTempModel.getGmtCreate() );
        kdsSyncDataTempDO.setGmtModified( kdsSyncDataTempModel.getGmtModified() );

        return kdsSyncDataTempDO;
    }

    /**
     * Mirrors convert in the reverse direction. It is protected, so it serves the list conversion
     * and subclasses without being part of the interface.
     */
    protected KdsSyncDataTempModel kdsSyncDataTempDOToKdsSyncDataTempModel(KdsSyncDataTempDO kdsSyncDataTempDO) {
        if ( kdsSyncDataTempDO == null ) {
            return null;
        }

        KdsSyncDataTempModel kdsSyncDataTempModel = new KdsSyncDataTempModel();

        kdsSyncDataTempModel.setGmtCreate( kdsSyncDataTempDO.getGmtCreate() );
        kdsSyncDataTempModel.setGmtModified( kdsSyncDataTempDO.getGmtModified() );
        kdsSyncDataTempModel.setStatusFlag( kdsSyncDataTempDO.getStatusFlag() );
        kdsSyncDataTempModel.setRecordId( kdsSyncDataTempDO.getRecordId() );
        kdsSyncDataTempModel.setDomain( kdsSyncDataTempDO.getDomain() );
        kdsSyncDataTempModel.setBusi( kdsSyncDataTempDO.getBusi() );
        kdsSyncDataTempModel.setContent( kdsSyncDataTempDO.getContent() );

        return kdsSyncDataTempModel;
    }
}
