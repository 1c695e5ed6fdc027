/*
 * Holds a device's activation data: the device, its group, shop, brand and enterprise account,
 * environment and startup SN.
 */
package com.ralrolia.saas.kds.context.device;

import lombok.Data;

@Data
public class ActivationInfo {
    // 基本设备信息
    private String deviceId;
    // 账户数据
    private String groupId;
    private String shopId;
    private String shopName;
    private String brandId;
    private String brandName;

    /**
     * These two fields are protected, so subclasses can read them directly; Lombok still generates
     * their accessors.
     */
    protected String outBrandId;
    protected String outShopId;
    private String enterpriseId;
    private Boolean master;
    private String cashierVersion;
    private String uttid;
    private String env;

    // 启动机的sn
    private String sn;
    //设备信息来源
    private String deviceInfoSource;
}
