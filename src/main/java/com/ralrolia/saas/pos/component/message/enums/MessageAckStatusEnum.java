/*
 * Defines the lifecycle states of a message acknowledgement report: initialised, succeeded or
 * failed. Each state holds a string code and a Chinese description, and the code can be mapped
 * back to its state.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

/**
 * <p>消息上报状态枚举</p>
 */
@Getter
public enum  MessageAckStatusEnum {

    MESSAGE_REPORT_INIT("MESSAGE_REPORT_INIT", "消息上报初始化"),

    MESSAGE_REPORT_SUCCESS("MESSAGE_REPORT_SUCCESS", "消息上报成功"),

    MESSAGE_REPORT_FAILED("MESSAGE_REPORT_FAILED", "消息上报失败");


    private final String code;

    private final String desc;

    MessageAckStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Walks values() in declaration order and matches the code ignoring case, so
     * "message_report_success" resolves to MESSAGE_REPORT_SUCCESS. It returns null for a blank
     * code or a code with no match, so callers must null-check.
     */
    public static MessageAckStatusEnum getByCode(String code){
        if(StringUtil.isNotBlank(code)){
            for(MessageAckStatusEnum mase : MessageAckStatusEnum.values()){
                if(StringUtil.equalsIgnoreCase(code, mase.code)){
                    return mase;
                }
            }
        }
        return null;
    }

}
