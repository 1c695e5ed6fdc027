/*
 * Processing states of a ticket template resource: not yet processed, in progress, done, failed or
 * cancelled. Each state has a string code equal to its name and a label, and only the code is
 * readable.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum TicketTemplateResProcStatusEnum {

    /**
     * 未处理
     */
    UN_PROCESS("UN_PROCESS", "未处理"),

    /**
     * 处理中
     */
    PROCESSING("PROCESSING", "处理中"),

    /**
     * 已处理
     */
    PROCESSED("PROCESSED", "已处理"),

    /**
     * 处理失败
     */
    PROCESS_FAIL("PROCESS_FAIL", "处理失败"),

    /**
     * 已取消
     */
    PROCESS_CANCEL("PROCESS_CANCEL", "已取消"),
    ;

    TicketTemplateResProcStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    String code;

    String desc;

    public String getCode() {
        return code;
    }
}
