/*
 * Defines the two ways an order can belong to a shift at handover. Each constant pairs a stored
 * code with a Chinese label, and getByCode turns a stored code back into its constant.
 */
package com.ralrolia.business.setting.enums.handover;

/**
 * 订单归属类型
 *
 */
public enum OrderBelongTypeEnum {
    CLAIM("CLAIM","交班时认领"),//交班时认领
    CURRENT_SHIFT("CURRENT_SHIFT","当前班次"),//当前班次
    ;

    private final String code;
    private final String desc;

    OrderBelongTypeEnum(String code, String desc) {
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
     * Scans values() for an exact, case-sensitive code match. A null or unknown code returns null,
     * because equals(null) is false.
     */
    public static OrderBelongTypeEnum getByCode(String code) {
        for (OrderBelongTypeEnum obte : OrderBelongTypeEnum.values()) {
            if(obte.code.equals(code)) {
                return obte;
            }
        }
        return null;
    }
}
