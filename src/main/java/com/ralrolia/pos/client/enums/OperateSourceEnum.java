/*
 * Records where an operation came from, with each constant carrying only a description.
 */
package com.ralrolia.pos.client.enums;

/**
 * 操作来源
 */
public enum OperateSourceEnum {
    UNKNOWN("未知"),
    OPEN_API("开放平台"),
    KRY_ERP("客如云ERP"),
    IOT_CENTER("IOT平台"),
    KRY_MINI_PROGRAM("掌上客如云小程序"),
    KRY_WORK_ORDER("客如云工单系统"),
    CONTRACT_MESSAGE("合同消息"),
    PDA_AUTONOMOUS_ACTIVATION("点餐宝-自动激活"),
    KRY_ISV("客如云ISV");

    private final String desc;

    OperateSourceEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches the constant name exactly and never returns null. A null, misspelled or lower-case
     * name such as "open_api" falls back to UNKNOWN.
     */
    public static OperateSourceEnum getByName(String name) {
        for (OperateSourceEnum o : OperateSourceEnum.values()) {
            if (o.name().equals(name)) return o;
        }
        return UNKNOWN;
    }
}
