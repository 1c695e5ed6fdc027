/*
 * Pairs a setting query with the settings subtype it belongs to and the key string naming the
 * setting; the single constant ties SERAIL_NUMBER to expiredDateAlertSwitchForNotify.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import com.ralrolia.saas.pos.base.settings.common.enums.BizSettingSubTypeEnum;

public enum ShopSettingQueryEnum {

    EXPIRED_DATE_ALERT_SWITCH_FOR_NOTIFY(BizSettingSubTypeEnum.SERAIL_NUMBER, "expiredDateAlertSwitchForNotify");



    private BizSettingSubTypeEnum bizSettingSubTypeEnum;
    private String settingKey;

    private ShopSettingQueryEnum(BizSettingSubTypeEnum bizSettingSubTypeEnum, String settingKey){
        this.bizSettingSubTypeEnum = bizSettingSubTypeEnum;
        this.settingKey = settingKey;
    }

}
