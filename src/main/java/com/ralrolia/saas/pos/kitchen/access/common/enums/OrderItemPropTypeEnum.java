package com.ralrolia.saas.pos.kitchen.access.common.enums;

public enum OrderItemPropTypeEnum {

    ADDITIONAL_ITEM("ADDITIONAL_ITEM", "加料"),
    PRACTICE("PRACTICE", "做法"),
    FLAVOR("FLAVOR", "口味"),
    REMARK("REMARK", "备注"),
    PACKING_BOX("PACKING_BOX", "打包盒");

    private final String code;
    private final String desc;

    OrderItemPropTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * get item prop type by code.
     *
     * @param code prop type code
     * @return matching OrderItemPropTypeEnum, or null if none matches
     */
    public static OrderItemPropTypeEnum getTypeByCode(String code) {
        // A null or unmatched code falls through the loop to null, because equals is called on
        // each constant's own code. Callers must handle that.
        for (final OrderItemPropTypeEnum oipte : OrderItemPropTypeEnum.values()) {
            if (oipte.getCode().equals(code)) {
                return oipte;
            }
        }
        return null;
    }
}
