/*
 * Names the channels a message can arrive through. Each channel has a code and a description, with
 * UNKNOWN as an explicit fallback value.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

@Getter
public enum MessageSourceEnum {

    PUSH("PUSH", "PUSH消息"),

    ACCS("ACCS", "ACCS消息"),

    RSOCKET("RSOCKET", "RSOCKET消息"),

    METAQ("METAQ","METAQ消息"),

    UNKNOWN("UNKNOWN","未知来源")
    ;

    private final String code;

    private final String desc;

    MessageSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching ignores case. A blank or unmatched code returns null rather than UNKNOWN, so
     * callers that want the fallback must substitute it themselves.
     */
    public static MessageSourceEnum getByCode(String code){
        if(StringUtil.isNotBlank(code)){
            for(MessageSourceEnum mse : MessageSourceEnum.values()){
                if(StringUtil.equalsIgnoreCase(code, mse.code)){
                    return mse;
                }
            }
        }
        return null;
    }
}
