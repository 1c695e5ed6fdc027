/*
 * Lists the states of a grant approval, each with a string code, a flag saying whether the state
 * ends the flow, and a Chinese label. getByCode turns a stored code back into its constant.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public enum GrantStatusEnum {
    INIT("INIT", false, "初始化"),
    APPROVING("APPROVING", false, "审批中"),
    APPROVED("APPROVED", true, "审批通过"),
    UNQUALIFIED("UNQUALIFIED", true, "请重新授权"),
    EXPIRED("EXPIRED", true, "审批过期"),
    REJECTED("REJECTED", true, "审批拒绝")
    ;

    private final String code;
    /**
     * True for APPROVED, UNQUALIFIED, EXPIRED and REJECTED. False only for INIT and APPROVING, the
     * two states still in progress.
     */
    private final boolean finalStep;
    private final String desc;

    GrantStatusEnum(String code, boolean finalStep, String desc) {
        this.code = code;
        this.finalStep = finalStep;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "GrantStatusEnum." + name() + "(super=" + super.toString() +", code=" + getCode() + ", finalStep=" + isFinalStep() + ", desc=" + getDesc() + ")";
    }

    public String getCode() {
        return code;
    }

    public boolean isFinalStep() {
        return finalStep;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants linearly and compares with equals, so matching is exact. A null or
     * unlisted code returns null rather than throwing.
     */
    public static GrantStatusEnum getByCode(String s) {
        for (GrantStatusEnum gse : GrantStatusEnum.values()) {
            if (gse.getCode().equals(s)) {
                return gse;
            }
        }
        return null;
    }
}
