/*
 * Swimlane kinds, grouping by stall or by worker. Each constant carries a code string equal to its
 * name and a description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 泳道类型
 */
public enum LaneTypeEnum {
    STALL("STALL", "档口"),
    WORKER("WORKER", "员工");

    private final String code;

    private final String desc;

    LaneTypeEnum(String code, String desc) {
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
