/*
 * Classifies message types and records which message system each belongs to. The POS_MSG types use
 * plain uppercase codes, while the KRY types use path-like codes such as "/sync/data". Both kinds
 * share one lookup.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

@Getter
public enum MessageTypeEnum {

    SYNC(MessageSysTypeEnum.POS_MSG, "SYNC", "数据同步"),

    SYSTEM(MessageSysTypeEnum.POS_MSG, "SYSTEM", "系统消息"),

    NOTIFY(MessageSysTypeEnum.POS_MSG, "NOTIFY", "通知"),

    ACTION(MessageSysTypeEnum.POS_MSG, "ACTION", "动作消息"),

    @java.lang.Deprecated SYNC_DATA(MessageSysTypeEnum.KRY, "/sync/data", "数据同步通知"),

    SYNC_NOTIFY(MessageSysTypeEnum.KRY, "/sync/notify", "push同步下行通知")
    ;

    private final MessageSysTypeEnum msgSysType;

    private final String code;

    private final String desc;

    MessageTypeEnum(MessageSysTypeEnum msgSysType, String code, String desc) {
        this.msgSysType = msgSysType;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike the other enums' lookups, this comparison is case-sensitive, so "sync" does not
     * resolve to SYNC. A blank or unknown code yields null.
     */
    public static MessageTypeEnum getByCode(String code){
        if(StringUtil.isNotBlank(code)){
            for(MessageTypeEnum mte : MessageTypeEnum.values()){
                if(StringUtil.equals(mte.getCode(), code)){
                    return mte;
                }
            }
        }
        return null;
    }
}
