/*
 * Defines the dining-mode filters for pages: dine-in, takeout delivery, carry-out and packaged.
 * getEnumByCode maps a code back to its filter.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PageFilterTypeEnum {
    FOR_HERE("FOR_HERE", "堂食"),//堂食
    TAKE_OUT("TAKE_OUT", "外卖"),//外卖
    OUT_DINNER("OUT_DINNER", "外带"),//外带
    PACKAGE("PACKAGE", "打包");

    private String code;
    private String desc;

    PageFilterTypeEnum(String code, String desc) {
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
     * Uses exact code comparison. Unknown codes return null, so a caller that needs a default must
     * supply one.
     */
    public static PageFilterTypeEnum getEnumByCode(String code) {
        for (PageFilterTypeEnum pfte : PageFilterTypeEnum.values()) {
            if (StringUtil.equals(pfte.getCode(), code)) {
                return pfte;
            }
        }
        return null;
    }

}
