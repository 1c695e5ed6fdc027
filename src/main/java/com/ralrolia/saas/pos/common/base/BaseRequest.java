/*
 * Adds common request fields to Request: enterprise, brand and shop ids, device, user, request
 * source and origin, business format, app type and version, mock and date-check flags, and log
 * business and action codes. Fields with @Tag get fixed protostuff numbers from 102 to 120, and
 * @OpenField marks fields for run-time lookup by reflection. Accessors only store and return
 * values. toString reads every field through its getter, so a subclass that overrides a getter, as
 * CartBaseRequest does for businessFormat, changes what is printed.
 */
package com.ralrolia.saas.pos.common.base;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.component.base.Request;

import io.protostuff.Tag;

/**
 * 描述:请求基类
 */
public class BaseRequest extends Request {

    private static final long serialVersionUID = 1077028204433270867L;

    /**
     * 企业ID
     */
    @OpenField
    @Tag(102)
    private String enterpriseId;
    /**
     * 品牌ID
     */
    @OpenField
    @Tag(103)
    private String brandId;
    /**
     * 门店ID
     */
    @OpenField
    @Tag(104)
    private String shopId;
    /**
     * 科软门店ID
     */
    @OpenField
    @Tag(105)
    private String kryShopId;

    @OpenField
    @Tag(106)
    private String kryBrandId;

    /**
     * 设备ID
     */
    @OpenField
    @Tag(107)
    private String deviceId;

    /**
     * 设备名称
     */
    @OpenField
    private String deviceName;

    @OpenField
    @Tag(108)
    private UserInfo userInfo;

    @OpenField
    @Tag(109)
    private String requestSource;

    @OpenField
    @Tag(110)
    private String requestOrigin;

    @OpenField
    @Tag(111)
    private String businessFormat;

    @Tag(112)
    private String businessCategory;

    @OpenField
    @Tag(113)
    private String appType;

    @OpenField
    @Tag(114)
    private String appVersion;

    /**
     * 是否是mock
     */
    @Tag(115)
    private Boolean mock;

    /**
     * 是否需要做日期的验证
     */
    private Boolean dateCheck;


    /**
     * 基础器日志业务码
     */
    @Tag(116)
    private BizType baseBizType;

    /**
     * 基础器日志行为码
     */
    @Tag(117)
    private ActionType baseActionType;

    @Tag(118)
    private String netChannel;

    @Tag(119)
    private Long appVersionCode;

    @Tag(120)
    private String osType;

    @OpenField
    private String opAppId;
    @OpenField
    private String opAppName;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCode(Long appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBaseActionType(ActionType baseActionType) {
        this.baseActionType = baseActionType;
    }

    public void setBaseBizType(BizType baseBizType) {
        this.baseBizType = baseBizType;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public void setDateCheck(Boolean dateCheck) {
        this.dateCheck = dateCheck;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setMock(Boolean mock) {
        this.mock = mock;
    }

    public void setNetChannel(String netChannel) {
        this.netChannel = netChannel;
    }

    public void setOpAppId(String opAppId) {
        this.opAppId = opAppId;
    }

    public void setOpAppName(String opAppName) {
        this.opAppName = opAppName;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setRequestOrigin(String requestOrigin) {
        this.requestOrigin = requestOrigin;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // super.toString() supplies the Request part of the text, and each field after it is read
        // through its getter rather than directly.
        return "BaseRequest(super=" + super.toString() + ", enterpriseId=" + this.getEnterpriseId()
            + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", kryShopId="
            + this.getKryShopId() + ", kryBrandId=" + this.getKryBrandId() + ", deviceId="
            + this.getDeviceId() + ", deviceName=" + this.getDeviceName() + ", userInfo="
            + this.getUserInfo() + ", requestSource=" + this.getRequestSource()
            + ", requestOrigin=" + this.getRequestOrigin() + ", businessFormat="
            + this.getBusinessFormat() + ", businessCategory=" + this.getBusinessCategory()
            + ", appType=" + this.getAppType() + ", appVersion=" + this.getAppVersion()
            + ", mock=" + this.getMock() + ", dateCheck=" + this.getDateCheck()
            + ", baseBizType=" + this.getBaseBizType() + ", baseActionType="
            + this.getBaseActionType() + ", netChannel=" + this.getNetChannel()
            + ", appVersionCode=" + this.getAppVersionCode() + ", osType=" + this.getOsType()
            + ", opAppId=" + this.getOpAppId() + ", opAppName=" + this.getOpAppName() + ")";
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public String getRequestOrigin() {
        return requestOrigin;
    }

    /**
     * CartBaseRequest overrides this to return its own businessFormat field, so on those instances
     * this field is not the one returned.
     */
    public String getBusinessFormat() {
        return businessFormat;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * This returns null when mock was never set, so using it directly in a condition would throw
     * NullPointerException on unboxing.
     */
    public Boolean getMock() {
        return mock;
    }

    public Boolean getDateCheck() {
        return dateCheck;
    }

    public BizType getBaseBizType() {
        return baseBizType;
    }

    public ActionType getBaseActionType() {
        return baseActionType;
    }

    public String getNetChannel() {
        return netChannel;
    }

    public Long getAppVersionCode() {
        return appVersionCode;
    }

    public String getOsType() {
        return osType;
    }

    public String getOpAppId() {
        return opAppId;
    }

    public String getOpAppName() {
        return opAppName;
    }
}
