/*
 * Names the two handover modes, by person or by shift, as code and text pairs, and maps a stored
 * code back to its mode.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 交班方式
 */
public enum HandoverType implements BaseEnum<String> {
    HANDOVER_BY_PERSON("HANDOVER_BY_PERSON", "按人交班"),
    HANDOVER_BY_SHIFT("HANDOVER_BY_SHIFT", "按班次交班"),;

    private String code;
    private String desc;

    HandoverType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * There is no null guard, but a null code still returns null, because each constant's non-null
     * code is tested with equals against it.
     */
    public static HandoverType getByCode(String code) {
        for (HandoverType one : HandoverType.values()) {
            if (one.code().equals(code)) {
                return one;
            }
        }
        return null;
    }

}
