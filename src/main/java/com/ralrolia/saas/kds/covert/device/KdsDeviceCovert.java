/*
 * Declares the two-way mapping between the device agreement persistence object and its model, both
 * reached through the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.device;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import org.mapstruct.factory.Mappers;

public interface KdsDeviceCovert {

    /**
     * Mappers.getMapper loads and instantiates the class with the same name plus the Impl suffix.
     */
    KdsDeviceCovert INSTANCE = Mappers.getMapper(KdsDeviceCovert.class);

    KdsDeviceAgreementDO covertToDeviceAgreementDO(KdsDeviceAgreementModel kdsDeviceAgreementModel);

    KdsDeviceAgreementModel covertToDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDO);

}
