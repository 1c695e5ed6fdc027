/*
 * Carries one shop employee's identity for near-cache data: external brand and shop codes, the app
 * key and OS type, and the device category from BaseDeviceRequest. It declares its own copies of
 * the brand, shop, app and OS fields instead of sharing KmDeviceRequest's. Every field is a plain
 * string with no validation, so unset fields stay null.
 */
package com.ralrolia.pos.client.request.nearcache;

/**
 * 就-近缓存数据-员工信息
 **/
public class KmEmployeeRequest extends BaseDeviceRequest {
    // 外部商户号
    private String outBrandId;
    // 外部门店code
    private String outShopId;

    // 门店员工id
    private String employeeId;

    // 外部员工id
    private String outEmployeeId;

    // 客户端应用key
    private String appKey;

    // 客户端操作系统类型
    private String osType;

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * employeeId and outEmployeeId are independent fields, and setting one never fills in the
     * other.
     */
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getOutEmployeeId() {
        return outEmployeeId;
    }

    public void setOutEmployeeId(String outEmployeeId) {
        this.outEmployeeId = outEmployeeId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
