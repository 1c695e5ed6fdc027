/*
 * Stock handling choices when a dish is returned: keep everything on sale, let staff choose which
 * items to mark sold out, or report everything as loss automatically.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 退菜估清
 */
public enum RefundDishReportLossModeEnum {

    ALL_CAN_SALE("ALL_CAN_SALE","全部继续可售"),
    SELECT_REPORT_LOSS("SELECT_REPORT_LOSS","手动选择是否估清"),
    ALL_AUTO_REPORT_LOSS("ALL_AUTO_REPORT_LOSS","全部自动报损"),
    ;

    private final String code;

    private final String desc;

    RefundDishReportLossModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * Has no null guard, but a null code compares false against every constant and so returns
     * null, as does an unknown code. "ALL_CAN_SALE" returns ALL_CAN_SALE.
     */
    public static RefundDishReportLossModeEnum getByCode(String code){
        for (RefundDishReportLossModeEnum switchEnum : RefundDishReportLossModeEnum.values()) {
            if (switchEnum.code().equals(code)) {
                return switchEnum;
            }
        }
        return null;
    }
}
