/*
 * Names the two business formats, each with a code and a description, and offers lookups from a
 * code string. toEnum and getByCode return the matching constant or null, toDesc turns a code into
 * its description, and isDinner and isFastFood test a code against one constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *   业态
 * <p>
 * </pre>
 */
public enum BusinessFormatEnum {
    DINNER("DINNER", "正餐"),
    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD", "快餐");

    private String code;
    private String desc;

    BusinessFormatEnum(String code, String desc) {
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
     * Returns null for a code StringUtil reports empty; otherwise returns the constant whose code
     * StringUtil.equals matches, or null if none does.
     */
    public static BusinessFormatEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (BusinessFormatEnum businessFormatEnum : BusinessFormatEnum.values()) {
            if (StringUtil.equals(businessFormatEnum.code, code)) {
                return businessFormatEnum;
            }
        }

        return null;
    }

    /**
     * Never returns null: toDesc("DINNER") gives the DINNER description, and an empty or unknown
     * code gives an empty string.
     */
    public static String toDesc(String code) {
        BusinessFormatEnum businessFormatEnum = toEnum(code);
        return businessFormatEnum == null ? "" : businessFormatEnum.getDesc();
    }

    public static BusinessFormatEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (BusinessFormatEnum value : BusinessFormatEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Compares from the constant's side, so a null argument gives false rather than an exception.
     */
    public static boolean isDinner(String posBusinessFormatCode) {
        return DINNER.getCode().equals(posBusinessFormatCode);
    }

    public static boolean isFastFood(String posBusinessFormatCode) {
        return LIGHT_FAST_FOOD.getCode().equals(posBusinessFormatCode);
    }
}
