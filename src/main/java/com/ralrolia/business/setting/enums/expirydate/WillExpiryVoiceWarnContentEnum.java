/*
 * Offers two preset texts for the voice warning about materials that are about to expire; the
 * codes text1 and text2 match those of ExpiredVoiceWarnContentEnum, and TEXT_2 carries the same
 * message in both.
 */
package com.ralrolia.business.setting.enums.expirydate;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

public enum WillExpiryVoiceWarnContentEnum implements ShopSettingBaseEnum<String> {

    TEXT_1("text1", "有物料即将过期，请及时处理"),

    TEXT_2("text2", "您有新的物料消息，请及时处理"),;

    private final String code;
    private final String desc;

    WillExpiryVoiceWarnContentEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
