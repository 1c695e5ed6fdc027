/*
 * Bundles the subscription-card business settings into one mutable bean, with enum-backed choices
 * kept as constant-name strings rather than enum values. Two static factories build complete
 * presets: getDefault and getFastSubscriptionSetting each set all nine fields, including a freshly
 * built nested refund-scene object, and differ only in the main switch and the distance-charge
 * mode switch. Objects made with the no-arg constructor start with every field null, so callers
 * reading the Boolean switches must handle null. toString prints each field and delegates to the
 * nested object's own toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionDefaultChargeTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionFeeChargeTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionForbidPosRefundSceneEnum;
import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionRemainedHandleRuleEnum;

public class SubscriptionSettingDTO {

    /**
     * 是否开启次卡
     */
    private Boolean subscriptionMainSwitch;
    /**
     * 制卡默认计费类型
     */
    private String subscriptionDefaultChargeType;
    /**
     * 次卡费用计费类型
     */
    private String subscriptionFeeChargeType;
    /**
     * 是否允许开台、加菜使用
     */
    private Boolean subscriptionOpenTableChargeSwitch;
    /**
     * 是否启用距离扣卡模式
     */
    private Boolean subscriptionDistanceChargeModeSwitch;
    /**
     * POS限制退次卡开关
     */
    private Boolean subscriptionForbidPosRefundSwitch;
    /**
     * 限制退次卡生效区间: 超出营业时段；距离当天N天以内
     */
    private SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundScene;
    /**
     * 退卡剩余处理规则
     */
    private String subscriptionRemainedHandleRule;
    /**
     * 结完单提示未使用的次卡
     */
    private Boolean remindUnusedSubscriptionAtCheckout;

    /**
     * Returns a new preset on each call with the card feature on, distance-charge mode on, the POS
     * refund limit off and the checkout reminder on; callers may change the result without
     * affecting later calls.
     */
    public static SubscriptionSettingDTO getDefault() {

        // Starts from the no-arg constructor, so any field not set below would stay null.
        SubscriptionSettingDTO subscriptionSettingDTO = new SubscriptionSettingDTO();
        subscriptionSettingDTO.setSubscriptionMainSwitch(true);
        // Enum choices are stored via name(), so consumers compare against the constant-name
        // string, and renaming a constant changes the stored value.
        subscriptionSettingDTO.setSubscriptionDefaultChargeType(SubscriptionDefaultChargeTypeEnum.SUBSCRIPTION.name());
        subscriptionSettingDTO.setSubscriptionFeeChargeType(SubscriptionFeeChargeTypeEnum.CUSTOM_AMOUNT.name());
        subscriptionSettingDTO.setSubscriptionOpenTableChargeSwitch(false);
        subscriptionSettingDTO.setSubscriptionDistanceChargeModeSwitch(true);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundSwitch(false);
        // A new nested object per call keeps presets from sharing state; its scene is
        // over-business-time with a day count of 0.
        SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundSceneDTO = new SubscriptionForbidPosRefundSceneDTO();
        subscriptionForbidPosRefundSceneDTO.setSubscriptionForBidPosRefundScene(SubscriptionForbidPosRefundSceneEnum.FORBID_OVER_BUSINESS_TIME.name());
        subscriptionForbidPosRefundSceneDTO.setSubscriptionDistanceChargeDay(0);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundScene(subscriptionForbidPosRefundSceneDTO);
        subscriptionSettingDTO.setSubscriptionRemainedHandleRule(SubscriptionRemainedHandleRuleEnum.MANUAL.name());
        subscriptionSettingDTO.setRemindUnusedSubscriptionAtCheckout(true);
        return subscriptionSettingDTO;
    }

    /**
     * Same values as getDefault except that the main switch and distance-charge mode are both
     * false; the nested refund scene and all other fields match.
     */
    public static SubscriptionSettingDTO getFastSubscriptionSetting() {
        SubscriptionSettingDTO subscriptionSettingDTO = new SubscriptionSettingDTO();
        // Only this line and the next differ from getDefault, so keep the remaining settings in
        // step when changing either preset.
        subscriptionSettingDTO.setSubscriptionMainSwitch(false);
        subscriptionSettingDTO.setSubscriptionDistanceChargeModeSwitch(false);
        subscriptionSettingDTO.setSubscriptionDefaultChargeType(SubscriptionDefaultChargeTypeEnum.SUBSCRIPTION.name());
        subscriptionSettingDTO.setSubscriptionFeeChargeType(SubscriptionFeeChargeTypeEnum.CUSTOM_AMOUNT.name());
        subscriptionSettingDTO.setSubscriptionOpenTableChargeSwitch(false);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundSwitch(false);
        SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundSceneDTO = new SubscriptionForbidPosRefundSceneDTO();
        subscriptionForbidPosRefundSceneDTO.setSubscriptionForBidPosRefundScene(SubscriptionForbidPosRefundSceneEnum.FORBID_OVER_BUSINESS_TIME.name());
        subscriptionForbidPosRefundSceneDTO.setSubscriptionDistanceChargeDay(0);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundScene(subscriptionForbidPosRefundSceneDTO);
        subscriptionSettingDTO.setSubscriptionRemainedHandleRule(SubscriptionRemainedHandleRuleEnum.MANUAL.name());
        subscriptionSettingDTO.setRemindUnusedSubscriptionAtCheckout(true);
        return subscriptionSettingDTO;
    }

    /**
     * Returns null when the field was never set, since the type is the Boolean wrapper; unboxing
     * the result directly would throw NullPointerException.
     */
    public Boolean getSubscriptionMainSwitch() {
        return subscriptionMainSwitch;
    }

    public void setSubscriptionMainSwitch(Boolean subscriptionMainSwitch) {
        this.subscriptionMainSwitch = subscriptionMainSwitch;
    }

    public String getSubscriptionDefaultChargeType() {
        return subscriptionDefaultChargeType;
    }

    public void setSubscriptionDefaultChargeType(String subscriptionDefaultChargeType) {
        this.subscriptionDefaultChargeType = subscriptionDefaultChargeType;
    }

    public String getSubscriptionFeeChargeType() {
        return subscriptionFeeChargeType;
    }

    public void setSubscriptionFeeChargeType(String subscriptionFeeChargeType) {
        this.subscriptionFeeChargeType = subscriptionFeeChargeType;
    }

    public Boolean getSubscriptionOpenTableChargeSwitch() {
        return subscriptionOpenTableChargeSwitch;
    }

    public void setSubscriptionOpenTableChargeSwitch(Boolean subscriptionOpenTableChargeSwitch) {
        this.subscriptionOpenTableChargeSwitch = subscriptionOpenTableChargeSwitch;
    }

    public Boolean getSubscriptionDistanceChargeModeSwitch() {
        return subscriptionDistanceChargeModeSwitch;
    }

    public void setSubscriptionDistanceChargeModeSwitch(Boolean subscriptionDistanceChargeModeSwitch) {
        this.subscriptionDistanceChargeModeSwitch = subscriptionDistanceChargeModeSwitch;
    }

    public Boolean getSubscriptionForbidPosRefundSwitch() {
        return subscriptionForbidPosRefundSwitch;
    }

    public void setSubscriptionForbidPosRefundSwitch(Boolean subscriptionForbidPosRefundSwitch) {
        this.subscriptionForbidPosRefundSwitch = subscriptionForbidPosRefundSwitch;
    }

    public SubscriptionForbidPosRefundSceneDTO getSubscriptionForbidPosRefundScene() {
        return subscriptionForbidPosRefundScene;
    }

    /**
     * Stores the given reference as-is, so later changes to the passed scene object show through
     * this setting.
     */
    public void setSubscriptionForbidPosRefundScene(SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundScene) {
        this.subscriptionForbidPosRefundScene = subscriptionForbidPosRefundScene;
    }

    public String getSubscriptionRemainedHandleRule() {
        return subscriptionRemainedHandleRule;
    }

    public void setSubscriptionRemainedHandleRule(String subscriptionRemainedHandleRule) {
        this.subscriptionRemainedHandleRule = subscriptionRemainedHandleRule;
    }

    /**
     * Both presets set this checkout reminder flag to true.
     */
    public Boolean getRemindUnusedSubscriptionAtCheckout() {
        return remindUnusedSubscriptionAtCheckout;
    }

    public void setRemindUnusedSubscriptionAtCheckout(Boolean remindUnusedSubscriptionAtCheckout) {
        this.remindUnusedSubscriptionAtCheckout = remindUnusedSubscriptionAtCheckout;
    }

    /**
     * String fields are wrapped in single quotes, while the nested scene prints through its own
     * toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "SubscriptionSettingDTO{" +
                "subscriptionMainSwitch=" + subscriptionMainSwitch +
                ", subscriptionDefaultChargeType='" + subscriptionDefaultChargeType + '\'' +
                ", subscriptionFeeChargeType='" + subscriptionFeeChargeType + '\'' +
                ", subscriptionOpenTableChargeSwitch=" + subscriptionOpenTableChargeSwitch +
                ", subscriptionDistanceChargeModeSwitch=" + subscriptionDistanceChargeModeSwitch +
                ", subscriptionForbidPosRefundSwitch=" + subscriptionForbidPosRefundSwitch +
                ", subscriptionForbidPosRefundScene=" + subscriptionForbidPosRefundScene +
                ", subscriptionRemainedHandleRule='" + subscriptionRemainedHandleRule + '\'' +
                ", remindUnusedSubscriptionAtCheckout=" + remindUnusedSubscriptionAtCheckout +
                '}';
    }
}
