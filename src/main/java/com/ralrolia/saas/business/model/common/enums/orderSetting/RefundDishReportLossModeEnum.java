/*
 * Defines three modes for whether refunded dishes or orders stay on sale: all stay sellable, staff
 * choose case by case, or all are reported as loss automatically. Each code equals its constant
 * name and can be resolved back with getByCode.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum RefundDishReportLossModeEnum implements BaseEnum<String> {

    ALL_CAN_SALE("ALL_CAN_SALE", "全部可继续售卖"),
    SELECT_REPORT_LOSS("SELECT_REPORT_LOSS", "手动选择是否估清"),
    ALL_AUTO_REPORT_LOSS("ALL_AUTO_REPORT_LOSS", "全部自动报损"),
    ;
    private String code;
    private String desc;

    RefundDishReportLossModeEnum(String code, String desc) {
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
     * Scans values() for an exact, case-sensitive match. Null or unknown input falls through the
     * loop and returns null, so callers must handle a missing mode.
     */
    public static RefundDishReportLossModeEnum getByCode(String code) {
        for (RefundDishReportLossModeEnum value : RefundDishReportLossModeEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }

}
