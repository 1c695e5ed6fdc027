/*
 * Top-level message category (sync, system, notify, action); getByValue resolves a name string to
 * a constant, and each name string equals its identifier.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum AccsTypeEnum {
    /**
     *数据同步
     */
    SYNC("SYNC", "数据同步"),
    /**
     * 系统消息,例如:外卖接单通知
     */
    SYSTEM("SYSTEM", "系统消息,例如:外卖接单通知"),
    /**
     * 通知
     */
    NOTIFY("NOTIFY", "通知"),

    ACTION("ACTION","动作消息");

    private final String name;
    private final String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    AccsTypeEnum(String name, String desc){
        this.name = name;
        this.desc = desc;
    }
    /**
     * 根据type 获取 TypeEnum
     */
    public static AccsTypeEnum getByValue(String value) {
        // Null or empty returns null at once; otherwise the loop does an exact, case-sensitive
        // match, so "sync" returns null.
        if (null == value || 0 == value.length()) {
            return null;
        }
        for (AccsTypeEnum ate : AccsTypeEnum.values()) {
            if (ate.name.equals(value)) {
                return ate;
            }
        }
        return null;
    }
}
