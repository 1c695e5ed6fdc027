/*
 * Bundles a full device info upload: shop and device ids plus the ACCS, basic and installed-app
 * sub-reports.
 */
package com.ralrolia.device.http.deviceinfo.req;

import com.ralrolia.saas.pos.common.util.NumberUtil;

import lombok.Data;
import lombok.ToString;

/**
 * 设备信息全量上报接口
 */
@Data
@ToString(callSuper = true)
public class UploadDeviceInfoReq {
    /**
     * 门店Id
     */
    public Long shopId;

    /**
     * 设备ID
     */
    public String deviceId;

    /**
     * ACCS信息
     */
    public UploadAppKeyReq accsInfo;

    /**
     * 基础信息
     */
    public BasisInfoReportReq basicInfo;

    /**
     * 设备内应用信息
     */
    public SystemReportReq systemInfo;

    /**
     * Parses the text into shopId, handing NumberUtil 0 as the default value.
     */
    public void setShopIdByStr(String shopIdStr) {
        this.shopId = NumberUtil.toLong(shopIdStr, 0L);
    }
}
