/*
 * Lists the grouping modes for POS sales aggregation, each with a code equal to its constant name
 * and a Chinese label, and resolves a code string to its constant.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum PosSaleGroupEnum {

    TOTAL("TOTAL", "总量"),
    SHOP_FLAG("SHOP_FLAG", "按商户层级分组"),
    MAIN_BIZ_TYPE("MAIN_BIZ_TYPE", "按业态分组"),
    CONTRACT_CHANNEL("CONTRACT_CHANNEL", "按销售渠道分组"),
    MAIN_BIZ_TYPE_AND_CITY("MAIN_BIZ_TYPE_AND_CITY", "按城市&业态分组"),
    AREA("AREA", "按地区分组"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PosSaleGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null, empty or whitespace-only input and unknown codes return null; matching is
     * case-sensitive, so "TOTAL" returns TOTAL while "total" returns null.
     */
    public static PosSaleGroupEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (PosSaleGroupEnum psge : PosSaleGroupEnum.values()) {
                if (StringUtils.equals(psge.code, code)) {
                    return psge;
                }
            }
        }
        return null;
    }
}
