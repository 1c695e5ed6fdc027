/*
 * Classifies what triggered a sync, whether manual, polling, real-time message or other, with a
 * priority for comparing triggers and a separate triggerType label.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SyncTypeEnum {

    // 手动同步
    MANUAL_SYNC("MANUAL_SYNC", 1, "MANUAL", "手工同步"),
    // 自动轮询同步
    AUTO_SYNC("AUTO_SYNC", 2, "POLLING", "自动同步"),
    // 实时消息同步
    REAL_TIME("REAL_TIME", 1, "REAL_TIME", "实时消息"),
    // 其他未知方式
    OTHER("OTHER", 3, "OTHER", "其他未知方式"),
    ;

    private final String code, msg, triggerType;
    private final int priority;

    public String getMsg() {
        return msg;
    }

    SyncTypeEnum(String code, int priority, String triggerType, String msg) {
        this.code = code;
        this.msg = msg;
        this.priority = priority;
        this.triggerType = triggerType;
    }

    public String getCode() {
        return code;
    }

    public int getPriority() {
        return priority;
    }

    public String getTriggerType() {
        return triggerType;
    }

    /**
     * Strict greater-than on priority: OTHER (3) beats AUTO_SYNC (2), but MANUAL_SYNC and
     * REAL_TIME both have 1, so neither ranks above the other.
     */
    public boolean priorityHigherThan(SyncTypeEnum ste){
        return this.priority > ste.priority;
    }

    /**
     * Blank and unknown codes fall back to AUTO_SYNC; matching uses code, which differs from
     * triggerType for AUTO_SYNC ("POLLING").
     */
    public static SyncTypeEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return AUTO_SYNC;
        }
        for (SyncTypeEnum ste : SyncTypeEnum.values()){
            if (code.equals(ste.getCode())){
                return ste;
            }
        }
        return AUTO_SYNC;
    }
}
