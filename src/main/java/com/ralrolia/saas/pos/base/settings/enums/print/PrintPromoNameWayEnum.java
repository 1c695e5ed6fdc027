/*
 * Chooses how a promotion is named on printed tickets: by its rule text (PROMO_NAME) or by its
 * activity name (ACTIVITY_NAME).
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum PrintPromoNameWayEnum {

    PROMO_NAME("PROMO_NAME", "活动规则"),

    ACTIVITY_NAME("ACTIVITY_NAME", "活动名称")
    ;

    private final String code;

    private final String desc;

    PrintPromoNameWayEnum(String code, String desc) {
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
     * Scans both constants with code.equals(code). Null or unrecognized input returns null, so a
     * caller that wants a default must supply it.
     */
    public static PrintPromoNameWayEnum getByCode(String code){
        for(PrintPromoNameWayEnum printPromoNameWayEnum : PrintPromoNameWayEnum.values()){
            if(printPromoNameWayEnum.code.equals(code)){
                return printPromoNameWayEnum;
            }
        }
        return null;
    }
}
