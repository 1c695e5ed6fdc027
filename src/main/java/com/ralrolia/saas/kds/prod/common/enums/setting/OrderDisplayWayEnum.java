/*
 * Maps two order display ways to stored string codes; getByCode turns a code back into its
 * constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum OrderDisplayWayEnum {

    SLIDE("slide", "滑动展示"),
    TILE("tile", "平铺展示");

    private final String code;
    private final String desc;

    OrderDisplayWayEnum(String code, String desc) {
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
     * A linear, case-sensitive scan: an unknown or null code returns null rather than throwing, so
     * callers must check the result.
     */
    public static OrderDisplayWayEnum getByCode(String code) {
        for (OrderDisplayWayEnum odwe : OrderDisplayWayEnum.values()) {
            if (odwe.getCode().equals(code)) {
                return odwe;
            }
        }
        return null;
    }

}
