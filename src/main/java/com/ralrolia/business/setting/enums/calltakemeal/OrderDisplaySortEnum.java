/*
 * Chooses ascending or descending order-creation-time sorting for displayed orders, keyed by codes
 * equal to the constant names.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

public enum OrderDisplaySortEnum {

    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "时间正序"),

    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "时间倒序"),
    ;


    private final String code;
    private final String desc;

    OrderDisplaySortEnum(String code, String desc) {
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
     * For example, getByCode("ORDER_CREATE_TIME_DESC") gives ORDER_CREATE_TIME_DESC, while
     * "order_create_time_desc" or null gives null.
     */
    public static OrderDisplaySortEnum getByCode(String code) {
        for (OrderDisplaySortEnum odse : values()) {
            if (odse.code.equals(code)) {
                return odse;
            }
        }
        return null;
    }
}
