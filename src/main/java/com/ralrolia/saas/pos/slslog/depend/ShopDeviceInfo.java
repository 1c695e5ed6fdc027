/*
 * Contract for supplying two pairs of brand and shop ids, a device id and a DeviceInfo.
 */
package com.ralrolia.saas.pos.slslog.depend;

import com.ralrolia.saas.pos.log.api.model.DeviceInfo;

public interface ShopDeviceInfo {
    String getBrandId();
    String getShopId();

    String getKryBrandId();
    String getKryShopId();

    String getDeviceId();


    DeviceInfo getDeviceInfo();

}
