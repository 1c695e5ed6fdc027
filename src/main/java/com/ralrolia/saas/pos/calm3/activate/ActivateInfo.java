/*
 * Holds the three ids that the activation lookup returns and the preferences cache stores.
 */
package com.ralrolia.saas.pos.calm3.activate;

import lombok.Data;

/**
 * Calm3 设备激活信息：设备ID、门店ID、服务商门店ID
 */
@Data
public class ActivateInfo {

    private String deviceId;

    private String shopId;

    //服务商定义的 shopId
    private String isvShopId;
}
