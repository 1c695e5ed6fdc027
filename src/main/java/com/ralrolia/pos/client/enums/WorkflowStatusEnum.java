/*
 * Tracks approval workflow states by string code. getByCode scans the constants in declaration
 * order and returns null when no code matches.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 工作流状态
 */
public enum WorkflowStatusEnum {

    NORMAL("normal","正常"),
    /**
     * Stored as in_progress, which differs from the constant name, so a lookup must pass
     * in_progress; getByCode("in_process") returns null.
     */
    IN_PROCESS("in_progress","审批中"),
    SUCCESS("success","审批成功"),
    FAILED("failed","审批失败");

    private String code;
    private String desc;
    WorkflowStatusEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
    public String getCode() {
        return code;
    }

    public static WorkflowStatusEnum getByCode(String code){
        WorkflowStatusEnum[] enums = WorkflowStatusEnum.values();
        for (WorkflowStatusEnum status : enums) {
            if (status.getCode().equals(code)){

                return status;
            }
        }
        return null;
    }
}
