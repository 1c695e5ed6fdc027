/*
 * Query parameters for listing accounts by brand, shop and device, with agent device and main
 * device agreements for cross-border cases.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

@Data
public class QueryAccountListModel {
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 门店id
     */
    private String shopId;
    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 跨境场景，代理商设备
     */
    private KdsDeviceAgreementModel deviceAgreementModel;

    /**
     * 代理商主设备
     */
    private KdsDeviceAgreementModel mainDeviceAgreementModel;
}
