/*
 * Dish task sort modes, by order entry time or smart sort, looked up by code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum DishTaskSortEnum {

    ORDER_TIME_SORT("ORDER_TIME_SORT", "按进单时间排序"),
    MIND_SORT("MIND_SORT", "智能排序");

    private final String code;

    private final String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    DishTaskSortEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Never returns null: a null, empty or unknown code falls back to ORDER_TIME_SORT.
     */
    public static DishTaskSortEnum getByCode(String code) {
        for (DishTaskSortEnum dtse : values()) {
            if (dtse.getCode().equals(code)) {
                return dtse;
            }
        }
        return ORDER_TIME_SORT;
    }
}
