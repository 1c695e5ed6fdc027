/*
 * Defines the ways to group summary printouts, by dish or by table. Each way has a lowercase code,
 * an uppercase print-mapping code and a label.
 */
package com.ralrolia.saas.kds.base.enums;

public enum PrintSummaryWayEnum {
    DISH("dish", "DISH", "按菜品汇总打印"),
    /**
     * Grouping by table maps to the print code "TAKE_ORDER_NO", not "TABLE".
     */
    TABLE("table", "TAKE_ORDER_NO", "按桌台汇总打印"),
    ;

    private String code;
    private String printMappingCode;
    private String desc;

    PrintSummaryWayEnum(String code, String printMappingCode, String desc) {
        this.code = code;
        this.printMappingCode = printMappingCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getPrintMappingCode() {
        return printMappingCode;
    }

    public String getDesc() {
        return desc;
    }
}
