/*
 * Lists the three ways returned dishes are handled for stock loss: all stay sellable, staff choose
 * per dish, or all are written off automatically. getByCode maps a stored code to its constant.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 退菜报损方式
 *
 */
public enum RefundDishReportLossModeEnum {
    ALL_CAN_SALE("ALL_CAN_SALE","全部可继续售卖"),//全部可继续售卖
    SELECT_REPORT_LOSS("SELECT_REPORT_LOSS","手动选择是否估清"),//是否估清
    ALL_AUTO_REPORT_LOSS("ALL_AUTO_REPORT_LOSS","全部自动报损"),//全部自动报损
    ;

    private String code;
    private String desc;

    RefundDishReportLossModeEnum(String code, String desc) {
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
     * Linear scan for an exact code match. A null code returns null rather than throwing, because
     * equals(null) is false.
     */
    public static RefundDishReportLossModeEnum getByCode(String code) {
        for (RefundDishReportLossModeEnum rdrlme : RefundDishReportLossModeEnum.values()) {
            if(rdrlme.code.equals(code)) {
                return rdrlme;
            }
        }
        return null;
    }
}
