/*
 * Wraps a base sunfire log record and adds brand, shop, device, version and service fields taken
 * from the current app context. The constructor copies the business, status, timing, level and
 * error values from the given record through the inherited setters, then reads AppContextHolder
 * once. When no context is present, every added field stays null. toString prints the parent's
 * output followed by all added fields.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

import lombok.Setter;

public class SunfireAllFiledLog extends com.ralrolia.saas.pos.common.sunfire.SunfireLog {

    @Setter
    private String  brandId;

    @Setter
    private String  deviceId;

    @Setter
    private String  brandName;

    @Setter
    private String  shopId;

    @Setter
    private String  shopName;

    @Setter
    private String  serviceName;


    @Setter
    private String  versionCode;

    @Setter
    private String  versionName;

    @Setter
    private String  storeId;

    @Setter
    private String  storeShopId;

    @Setter
    private String  deviceModel;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreShopId() {
        return storeShopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * The source record must be non-null, since its getters are called at once. The copy is made
     * through setters, so later changes to the source record do not reach this object.
     */
    public SunfireAllFiledLog(com.ralrolia.saas.pos.common.sunfire.SunfireLog sunfireLog) {
        setBizAction(sunfireLog.getBizAction());
        setBizCategory(sunfireLog.getBizCategory());
        setBizProperty(sunfireLog.getBizProperty());
        setBizGroup(sunfireLog.getBizGroup());
        setBizExtra1(sunfireLog.getBizExtra1());
        setBizExtra2(sunfireLog.getBizExtra2());
        setStatus(sunfireLog.getStatus());
        setRt(sunfireLog.getRt());
        setLogLevel(sunfireLog.getLogLevel());
        setErrorCode(sunfireLog.getErrorCode());
        setErrorMessage(sunfireLog.getErrorMessage());
        // The context is read only here, so the added fields show the context at construction time
        // and do not follow later context changes.
        AppContext context = AppContextHolder.get();
        // With a null context all eleven added fields stay null, and toString prints them as
        // "null".
        if (ObjectUtil.isNotNull(context)) {
            // storeId and brandId both receive getBrandId(), and storeShopId and shopId both
            // receive getShopId(), so each pair carries the same value.
            this.storeId = context.getBrandId();
            this.storeShopId = context.getShopId();
            this.deviceId = context.getDeviceId();
            this.versionCode = context.getVersionCode();
            this.serviceName = context.getAppName();
            this.shopId = context.getShopId();
            this.brandId = context.getBrandId();
            this.versionName = context.getVersion();
            this.brandName = context.getBrandName();
            this.shopName = context.getShopName();
            this.deviceModel = context.getDeviceMode();
        }
    }

    /**
     * Added fields come after super.toString() in a fixed order, so anything reading this text
     * sees the parent's fields first.
     */
    @Override
    public String toString() {
        return "SunfireAllFiledLog(super=" + super.toString() + ", storeId=" + this.getStoreId() + ", storeShopId=" + this.getStoreShopId() + ", deviceId=" + this.getDeviceId() + ", versionCode=" + this.getVersionCode() + ", serviceName=" + this.getServiceName() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", versionName=" + this.getVersionName() + ", brandName=" + this.getBrandName() + ", shopName=" + this.getShopName() + ", deviceModel=" + this.getDeviceModel() + ")";
    }
}
