/*
 * Holds one device's activation record as nullable strings plus a boxed master flag. A caller can
 * fill it, or the loader can copy it from the native device library result, and the boot context
 * is later populated from it. Most setters return this so that values can be chained in one
 * expression, but setAk, setAks and setDeviceInfoSource return void. toString prints the identity
 * and environment fields and leaves out kryShopId, sn, deviceInfoSource, ak and aks.
 */
package com.ralrolia.saas.pos.common.boot.activation;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class DeviceActivationInfo {

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 口碑店id
     */
    private String isvShopId;

    /**
     * 设备类型, 是否主控机
     */
    private Boolean master;

    /**
     * 收银台版本
     */
    private String cashierVersion;

    /**
     * 脱敏utdid
     */
    private String uttid;

    /**
     * env 环境 TEST DAILY PRPL ONL
     */
    private String env;

    /**
     * 设备型号（POS,AIO)
     */
    private String deviceModel;

    /**
     * 科融云门店id
     */
    private String kryShopId;

    /**
     * EU_POS-JS3 JS3
     */
    private String sn;

    /**
     * POS 启用时间
     */
    private String deviceActiveTime;

    /**
     * Holds the name() of a DeviceInfoSource constant, such as PARAM or JNI, to record where the
     * loader got the values; as a plain String it accepts any text.
     */
    private String deviceInfoSource;

    /**
     * AK
     */
    private String ak;

    /**
     * AKS
     */
    private String aks;

    /**
     * A null model makes the loader's completeness check fail, so boot then falls back to the
     * native library or stops.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * ak and aks are filled only after a successful native access query, and the completeness
     * check ignores them, so a valid record may still carry nulls here.
     */
    public String getAk() {
        return ak;
    }

    /**
     * Returns void, so it is called on its own after a chain rather than inside one.
     */
    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getAks() {
        return aks;
    }

    public void setAks(String aks) {
        this.aks = aks;
    }

    /**
     * Returns this so that the loader can set every field in one chained expression.
     */
    public DeviceActivationInfo setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceActivationInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getShopId() {
        return shopId;
    }

    public DeviceActivationInfo setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public String getBrandId() {
        return brandId;
    }

    public DeviceActivationInfo setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public DeviceActivationInfo setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public String getIsvShopId() {
        return isvShopId;
    }

    public DeviceActivationInfo setIsvShopId(String isvShopId) {
        this.isvShopId = isvShopId;
        return this;
    }

    /**
     * Returns the boxed flag, which may be null; the loader's completeness check rejects a null
     * here, and code that unboxes it must handle that case.
     */
    public Boolean getMaster() {
        return master;
    }

    public DeviceActivationInfo setMaster(Boolean master) {
        this.master = master;
        return this;
    }

    public String getCashierVersion() {
        return cashierVersion;
    }

    public DeviceActivationInfo setCashierVersion(String cashierVersion) {
        this.cashierVersion = cashierVersion;
        return this;
    }

    public String getUttid() {
        return uttid;
    }

    public DeviceActivationInfo setUttid(String uttid) {
        this.uttid = uttid;
        return this;
    }

    public String getEnv() {
        return env;
    }

    public DeviceActivationInfo setEnv(String env) {
        this.env = env;
        return this;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public DeviceActivationInfo setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
        return this;
    }

    /**
     * The loader copies sn into the context, but the completeness check does not require it.
     */
    public String getSn() {
        return sn;
    }

    public DeviceActivationInfo setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getDeviceInfoSource() {
        return deviceInfoSource;
    }

    /**
     * Returns void, unlike most setters, so in a chained expression it must be the last call.
     */
    public void setDeviceInfoSource(String deviceInfoSource) {
        this.deviceInfoSource = deviceInfoSource;
    }

    public String getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public DeviceActivationInfo setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
        return this;
    }

    @Override
    public String toString() {
        // Only deviceModel goes through a default; the other fields go straight into string
        // concatenation, so a null one appears as the text null.
        String model = StringUtil.defaultString(deviceModel, "");
        // For example, with only deviceId set to d1, the output starts with [deviceId=d1,
        // shopId=null, brandId=null and ends with deviceActiveTime=null].
        return "[" +
            "deviceId=" + deviceId +
            ", shopId=" + shopId +
            ", brandId=" + brandId +
            ", enterpriseId=" + enterpriseId +
            ", isvShopId=" + isvShopId +
            ", master=" + master +
            ", cashierVersion=" + cashierVersion +
            ", uttid=" + uttid +
            ", env=" + env +
            ", deviceModel=" + model +
            ", deviceActiveTime=" + deviceActiveTime +
            ']';
    }
}
