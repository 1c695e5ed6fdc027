/*
 * Lists what a stall can be linked to (dishes, tables or devices) as code and text pairs, with a
 * lookup from a stored type string.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 档口关联类型
 */
public enum MappingTypeEnum implements BaseEnum<String> {
    BRANDDISH("BRANDDISH", "档口关联菜品"),
    TABLE("TABLE", "档口关联桌台"),
    DEVICE("DEVICE", "档口关联设备");

    private String code;
    private String desc;

    MappingTypeEnum(String code, String desc) {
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
     * Matches the given type exactly against each code; null or an unknown type yields null.
     */
    public static MappingTypeEnum getByType(String type) {
        for (MappingTypeEnum mapping : MappingTypeEnum.values()) {
            if (mapping.code().equals(type)) {
                return mapping;
            }
        }
        return null;
    }
}
