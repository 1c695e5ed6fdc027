/*
 * Enumerates KDS business categories such as fulfilment, speech broadcast, settings, printing and
 * remote operations. Each constant's code equals its own name, and its Chinese description is
 * served through the BizType getCode and getDesc methods.
 */
package com.ralrolia.saas.kds.common.template.type;

import com.ralrolia.saas.kds.prod.common.enums.BizType;

public enum KdsBizType implements BizType {
    KDS_MESSAGE("KDS_MESSAGE", "云端消息监听"),
    KDS_FULFILL("KDS_FULFILL", "KDS履约"),
    KDS_SPEECH("KDS_SPEECH", "KDS语音播报"),
    KDS_SETTING("KDS_SETTING", "KDS配置"),
    KDS_BASIC("KDS_BASIC", "KDS基础业务"),
    KDS_PRINT("KDS_PRINT", "KDS打印"),

    KDS_OPS("KDS_OPS", "远程操作");

    private final String code;
    private final String desc;

    KdsBizType(String code, String desc){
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
