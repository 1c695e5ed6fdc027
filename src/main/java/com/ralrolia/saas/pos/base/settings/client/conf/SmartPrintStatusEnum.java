/*
 * Lists four print states, from not printed through printing to success or failure, each with a
 * code equal to its constant name and a fixed description.
 */
package com.ralrolia.saas.pos.base.settings.client.conf;

/**
 * 打印状态
 */
public enum SmartPrintStatusEnum {

    UNPRINTED("UNPRINTED", "未打印"),
    PRINTING("PRINTING", "打印中"),
    PRINT_SUCC("PRINT_SUCC", "打印成功"),
    PRINT_FAIL("PRINT_FAIL", "打印失败");

    private final String code;
    private final String desc;

    SmartPrintStatusEnum(String code, String desc) {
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
