/*
 * Three outcome states of a fulfillment task, processing, success and failure, each with a code
 * equal to its name; no lookup method is offered.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum FulfillTaskStatusEnum {

    PROCESS("PROCESS", "处理中"),
    SUCCESS("SUCCESS", "成功"),
    FAIL("FAIL", "失败");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillTaskStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
