/*
 * Selects how task tables are ordered, by table or by order time, and resolves a code string to
 * that choice.
 */
package com.ralrolia.saas.kds.base.enums;

public enum TaskTableSortEnum {
    SORT_TABLE("SORT_TABLE", "按桌台排序"),
    SORT_ORDER_TIME("SORT_ORDER_TIME", "按下单时间排序");

    private final String code, msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    TaskTableSortEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Calls equals on each constant's non-null code, so a null argument raises no exception and
     * returns null, as does any unmatched code.
     */
    public static TaskTableSortEnum getByCode(String code){
        for (TaskTableSortEnum enumItem : TaskTableSortEnum.values()){
            if (enumItem.getCode().equals(code)){
                return enumItem;
            }
        }
        return null;
    }
}
