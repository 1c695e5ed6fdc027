/*
 * Two table ordering modes, each with a string code; getByCode resolves a stored code back to its
 * constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum TableSortEnum {

    FIXED("fixed", "固定排序"),
    ORDER_TIME("orderTime", "下单时间排序");

    private final String code;
    private final String desc;

    TableSortEnum(String code, String desc) {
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
     * Returns the first constant whose code equals the argument, else null; the codes here are
     * unique.
     */
    public static TableSortEnum getByCode(String code) {
        for (TableSortEnum tse : TableSortEnum.values()) {
            if (tse.getCode().equals(code)) {
                return tse;
            }
        }
        return null;
    }

}
