/*
 * Lists the trace categories. Each has a code that TraceAbility writes to the MDC under TRACE_TYPE
 * and a readable description. getByCode maps a stored code back to its constant.
 */
package com.ralrolia.device.base.trace.enums;

/**
 * 链路类型枚举
 *
 */
public enum  TraceTypeEnum {
    /**
     * 未知
     */
    NORMAL("NORMAL", "无法分清具体类型"),

    /**
     * 定时任务
     */
    CORN("CORN", "定时任务"),

    /**
     * 消息
     */
    MESSAGE("MESSAGE", "消息"),

    /**
     * 业务请求
     */
    BIZ_REQUEST("BIZ_REQUEST", "业务请求");

    private final String code;
    private final String desc;

    TraceTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获取code
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取描述
     * @return 描述
     */
    public String getDesc() {
        return desc;
    }


    /**
     * 通过code获取链路类型
     * @param code code
     * @return 链路类型，未找到时为null
     */
    public static TraceTypeEnum getByCode(String code) {
        // Null or empty codes return null without scanning.
        if (code == null || code.length() <= 0) {
            return null;
        }

        TraceTypeEnum[] errorCodeEnums = TraceTypeEnum.values();
        for (TraceTypeEnum errorCodeEnum : errorCodeEnums) {
            // The match is exact and case-sensitive, so "MESSAGE" yields MESSAGE but "message"
            // falls through to null.
            if (errorCodeEnum.code.equals(code)) {
                return errorCodeEnum;
            }
        }

        return null;
    }
}
