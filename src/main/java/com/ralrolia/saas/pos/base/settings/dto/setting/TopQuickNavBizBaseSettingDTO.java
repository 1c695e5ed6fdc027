/*
 * Carries the business context that top quick-navigation settings depend on: a version flag, the
 * business type, the shop organization mode and several feature switches. Fields get Lombok
 * getters while setters are written by hand. Lombok equality compares every field, so two
 * instances are equal only when all eight values match, nulls included.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class TopQuickNavBizBaseSettingDTO {

    /**
     * 是否为 快开版本
     */
    @Getter
    private Boolean fastShareVersion;

    /**
     * 品牌编码
     */
    @Getter
    private String businessType;
    /**
     * 是否为连锁模式
     */
    @Getter
    private String shopOrgMode;

    /**
     * 是否开启预约开关
     */
    @Getter
    private Boolean bookingSwitch;

    /**
     * 是否开启订阅开关
     */
    @Getter
    private Boolean subscriptionMainSwitch;
    /**
     * 是否开启存酒开关
     */
    @Getter
    private Boolean storageModeSwitch;
    /**
     * 是否开启押金开关
     */
    @Getter
    private Boolean depositSwitch;
    /**
     * 是否开启自助称重开关
     */
    @Getter
    private Boolean selfWeighingSwitch;

    public void setFastShareVersion(Boolean fastShareVersion) {
        this.fastShareVersion = fastShareVersion;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setShopOrgMode(String shopOrgMode) {
        this.shopOrgMode = shopOrgMode;
    }

    /**
     * Each switch is a boxed Boolean, so a reader must handle null (not set) separately from false
     * before unboxing, or it will throw NullPointerException.
     */
    public void setBookingSwitch(Boolean bookingSwitch) {
        this.bookingSwitch = bookingSwitch;
    }

    public void setSubscriptionMainSwitch(Boolean subscriptionMainSwitch) {
        this.subscriptionMainSwitch = subscriptionMainSwitch;
    }

    public void setStorageModeSwitch(Boolean storageModeSwitch) {
        this.storageModeSwitch = storageModeSwitch;
    }

    public void setDepositSwitch(Boolean depositSwitch) {
        this.depositSwitch = depositSwitch;
    }

    public void setSelfWeighingSwitch(Boolean selfWeighingSwitch) {
        this.selfWeighingSwitch = selfWeighingSwitch;
    }
}
