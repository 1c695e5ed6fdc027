/*
 * Bundles a device's agreement, the master's agreement and a bar code in one Lombok data object.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

@Data
public class CheckDeviceAgreementModel {

    private KdsDeviceAgreementModel kdsDeviceAgreement;

    private KdsDeviceAgreementModel kdsMasterAgreement;

    private String barCode;
}
