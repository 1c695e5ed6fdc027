/*
 * Copies device agreement data field by field between the model and the persistence object, in
 * both directions. Both directions set the same eleven properties with no conversion in between,
 * so a record mapped one way and back keeps those values. Each method returns null for null input
 * and otherwise builds a new target object.
 */
package com.ralrolia.saas.kds.covert.device;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

public class KdsDeviceCovertImpl implements KdsDeviceCovert {

    /**
     * Null in gives null out, so callers must check the result. Any field of the new object that
     * is not set below keeps its default value.
     */
    @Override
    public KdsDeviceAgreementDO covertToDeviceAgreementDO(KdsDeviceAgreementModel kdsDeviceAgreementModel) {
        if ( kdsDeviceAgreementModel == null ) {
            return null;
        }

        KdsDeviceAgreementDO kdsDeviceAgreementDO = new KdsDeviceAgreementDO();

        // These eleven setters must stay in step with the reverse method below, or a value saved
        // through this path is lost when it is read back.
        kdsDeviceAgreementDO.setDataId( kdsDeviceAgreementModel.getDataId() );
        kdsDeviceAgreementDO.setDataVersion( kdsDeviceAgreementModel.getDataVersion() );
        kdsDeviceAgreementDO.setDeviceId( kdsDeviceAgreementModel.getDeviceId() );
        kdsDeviceAgreementDO.setExpireTime( kdsDeviceAgreementModel.getExpireTime() );
        kdsDeviceAgreementDO.setRemindTime( kdsDeviceAgreementModel.getRemindTime() );
        kdsDeviceAgreementDO.setShopId( kdsDeviceAgreementModel.getShopId() );
        kdsDeviceAgreementDO.setBrandId( kdsDeviceAgreementModel.getBrandId() );
        kdsDeviceAgreementDO.setEnv( kdsDeviceAgreementModel.getEnv() );
        kdsDeviceAgreementDO.setStatusFlag( kdsDeviceAgreementModel.getStatusFlag() );
        kdsDeviceAgreementDO.setGmtCreate( kdsDeviceAgreementModel.getGmtCreate() );
        kdsDeviceAgreementDO.setGmtModified( kdsDeviceAgreementModel.getGmtModified() );

        return kdsDeviceAgreementDO;
    }

    /**
     * Mirrors the method above. A property added to one direction must also be added here, or it
     * is dropped on the round trip.
     */
    @Override
    public KdsDeviceAgreementModel covertToDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceDO) {
        if ( kdsDeviceDO == null ) {
            return null;
        }

        KdsDeviceAgreementModel kdsDeviceAgreementModel = new KdsDeviceAgreementModel();

        kdsDeviceAgreementModel.setDataId( kdsDeviceDO.getDataId() );
        kdsDeviceAgreementModel.setDataVersion( kdsDeviceDO.getDataVersion() );
        kdsDeviceAgreementModel.setDeviceId( kdsDeviceDO.getDeviceId() );
        kdsDeviceAgreementModel.setExpireTime( kdsDeviceDO.getExpireTime() );
        kdsDeviceAgreementModel.setRemindTime( kdsDeviceDO.getRemindTime() );
        kdsDeviceAgreementModel.setShopId( kdsDeviceDO.getShopId() );
        kdsDeviceAgreementModel.setBrandId( kdsDeviceDO.getBrandId() );
        kdsDeviceAgreementModel.setEnv( kdsDeviceDO.getEnv() );
        kdsDeviceAgreementModel.setStatusFlag( kdsDeviceDO.getStatusFlag() );
        kdsDeviceAgreementModel.setGmtCreate( kdsDeviceDO.getGmtCreate() );
        kdsDeviceAgreementModel.setGmtModified( kdsDeviceDO.getGmtModified() );

        return kdsDeviceAgreementModel;
    }
}
