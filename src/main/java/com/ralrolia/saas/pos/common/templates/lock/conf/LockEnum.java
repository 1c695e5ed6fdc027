/*
 * Lock categories, each pairing a code string identical to the constant's name with a Chinese
 * description; AbstractProcessor passes PROCESS to LockService for every lock it takes and
 * releases.
 */
package com.ralrolia.saas.pos.common.templates.lock.conf;

public enum LockEnum {

    /**
     * 交易订单
     */
    ORDER("ORDER", "交易订单"),
    /**
     * 履约
     */
    FULFILL("FULFILL", "履约"),
    /**
     * 基础
     */
    BASICS("BASICS", "基础"),

    /**
     * 订单上翻
     */
    ORDER_SYN("ORDER_SYN", "订单上翻"),

    /**
     * 流程
     */
    PROCESS("PROCESS", "流程"),

    ;

    private String code;
    private String desc;

    LockEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
