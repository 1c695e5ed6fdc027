/*
 * Names the storage events that can trigger an SMS notice: an item taken out, an item overdue, or
 * a set number of days before it falls overdue. Each constant holds a stored code and a Chinese
 * label.
 */
package com.ralrolia.business.setting.enums.storage;

import lombok.Getter;

@Getter
public enum SendSmsSceneEnum {

    STORAGE_TAKE_OUT_SEND_SMS("STORAGE_TAKE_OUT_SEND_SMS", "寄存取出时发送短信通知"),
    STORAGE_OVERDUE_SEND_SMS("STORAGE_OVERDUE_SEND_SMS", "寄存逾期时发送短信通知"),
    STORAGE_OVERDUE_DAY_SEND_SMS("STORAGE_OVERDUE_DAY_SEND_SMS", "寄存逾期前N天发送短信通知"),
    ;

    private final String code;

    private final String desc;

    SendSmsSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * An unknown or null code falls through the loop and yields null, so callers must check the
     * result before switching on it.
     */
    public static SendSmsSceneEnum getByCode(String code) {
        for (SendSmsSceneEnum ssse : SendSmsSceneEnum.values()) {
            if (ssse.code.equals(code)) {
                return ssse;
            }
        }
        return null;
    }

}
