/*
 * Describes how a data fetch was started: polling, real-time message, manual or unknown. Each
 * constant carries a type string equal to its name and a description.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum TriggerType {
    POLLING("POLLING", "轮询方式"),
    REAL_TIME("REAL_TIME", "实时消息"),
    MANUAL("MANUAL", "手动方式"),
    OTHER("OTHER", "其他未知方式");

    private String type;
    private String desc;

    TriggerType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
