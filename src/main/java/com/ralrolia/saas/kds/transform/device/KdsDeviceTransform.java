/*
 * Declares conversions for device agreement records between the service model and the persistence
 * DO, in both directions, for single records and for lists.
 */
package com.ralrolia.saas.kds.transform.device;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.List;

public interface KdsDeviceTransform {

    KdsDeviceAgreementDO toDeviceAgreementDo(KdsDeviceAgreementModel kdsDeviceAgreementModel);

    List<KdsDeviceAgreementDO> toDeviceAgreementList(List<KdsDeviceAgreementModel> kdsDeviceAgreementModelList);

    KdsDeviceAgreementModel toDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDO);
}
