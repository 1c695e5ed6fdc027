/*
 * Separates customer-side system messages from messages of the in-domain message centre.
 */
package com.ralrolia.saas.pos.component.message.enums;

import lombok.Getter;

@Getter
public enum MessageSysTypeEnum {

    KRY("KRY", "客侧系统消息"),

    POS_MSG("POS_MSG", "域内消息中心消息");

    private final String code;

    private final String desc;

    MessageSysTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
