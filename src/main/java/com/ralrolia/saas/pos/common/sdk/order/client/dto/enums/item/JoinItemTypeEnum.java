/*
 * Classifies items by their role in joined dishes: an ordinary dish, the main or joined part of a
 * mixed dish, or the main or joined part of a multi-eating dish. getByCode resolves a code
 * exactly, while the static helpers answer role questions case-insensitively and return false for
 * blank input. The "any" helpers combine the mixed and multi-eating checks, and isMixedItem and
 * isMultiEatingItem combine the main and joined checks.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum JoinItemTypeEnum {
    /**
     * 普通菜，没有拼菜
     */
    N("N", "普通菜"),

    /**
     * 拼菜的主菜
     */
    MAIN("MAIN", "拼菜主菜"),

    /**
     * 拼菜的子菜
     */
    JOINED("JOINED", "拼菜子菜"),

    /**
     * 多次数主餐品(一品多吃)
     */
    MULTI_EATING_MAIN("ME_MAIN", "一品多吃主菜"),

    /**
     * 一品多吃的子菜
     */
    MULTI_EATING_JOINED("ME_JOINED", "一品多吃子菜"),
    ;

    private final String code;
    private final String desc;

    JoinItemTypeEnum(String code, String desc) {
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
     * Matching is exact, and for the multi-eating pair the codes differ from the constant names:
     * getByCode("ME_MAIN") gives MULTI_EATING_MAIN, but "MULTI_EATING_MAIN" and "me_main" both
     * return null.
     */
    public static JoinItemTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (JoinItemTypeEnum jite : JoinItemTypeEnum.values()) {
            if (code.equals(jite.getCode())) {
                return jite;
            }
        }
        return null;
    }

    // # Helpers start
    public static boolean isAnyMainItem(String code) {
        // True for MAIN or ME_MAIN in any letter case; N, JOINED and ME_JOINED give false.
        return isMixedMainItem(code) || isMultiEatingMainItem(code);
    }

    public static boolean isAnyJoinedItem(String code) {
        // True for JOINED or ME_JOINED in any letter case, so "me_joined" gives true even though
        // getByCode returns null for it.
        return isMixedJoinedItem(code) || isMultiEatingJoinedItem(code);
    }

    //拼菜
    public static boolean isMixedMainItem(String code) {
        if (StringUtil.isBlank(code)) {
            return false;
        }
        // The comparison ignores case, so "main" counts as a mixed main item.
        return JoinItemTypeEnum.MAIN.getCode().equalsIgnoreCase(code);
    }

    public static boolean isMixedJoinedItem(String code) {
        if (StringUtil.isBlank(code)) {
            return false;
        }
        return JoinItemTypeEnum.JOINED.getCode().equalsIgnoreCase(code);
    }

    public static boolean isMixedItem(String code) {
        // Covers both parts of a mixed dish, but not N or the multi-eating codes.
        return isMixedMainItem(code) || isMixedJoinedItem(code);
    }

    //一品多吃
    public static boolean isMultiEatingMainItem(String code) {
        if (StringUtil.isBlank(code)) {
            return false;
        }
        return JoinItemTypeEnum.MULTI_EATING_MAIN.getCode().equalsIgnoreCase(code);
    }

    public static boolean isMultiEatingJoinedItem(String code) {
        if (StringUtil.isBlank(code)) {
            return false;
        }
        return JoinItemTypeEnum.MULTI_EATING_JOINED.getCode().equalsIgnoreCase(code);
    }

    public static boolean isMultiEatingItem(String code) {
        // True for ME_MAIN or ME_JOINED in any letter case; the mixed-dish codes give false.
        return isMultiEatingMainItem(code) || isMultiEatingJoinedItem(code);
    }

    // # Helpers end
}
