/*
 * Enumerates the store's business types, from table ordering to tea drinks, each with a code and a
 * label. getByCode turns a stored code back into a constant. hasCatering checks a raw code against
 * the catering subset without resolving it first.
 */
package com.ralrolia.business.setting.enums.order;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 营业类型
 *
 */
public enum BusinessTypeEnum {
    DINNER("DINNER","桌台点单"),//堂食点单
    MIXED("MIXED","同时支持桌台点餐和快速点餐"),// 堂食和快点
    FAST_DINNER("FAST_DINNER","快速点单"),//快点
    TEA_DRINK("TEA_DRINK","茶饮点单"),
    ;

    private final String code;
    private final String desc;

    BusinessTypeEnum(String code, String desc) {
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
     * Returns null for a null or unrecognised code instead of throwing, as valueOf would.
     */
    public static BusinessTypeEnum getByCode(String code) {
        for (BusinessTypeEnum bte : BusinessTypeEnum.values()) {
            if(bte.code.equals(code)) {
                return bte;
            }
        }
        return null;
    }

    /**
     * 是否有餐饮功能
     */
    public static boolean hasCatering(String code) {
        // TEA_DRINK is left out, so hasCatering("TEA_DRINK") is false, while "MIXED" and
        // "FAST_DINNER" are true. The list is rebuilt on each call.
        List<BusinessTypeEnum> cateringList = Arrays.asList(DINNER, MIXED, FAST_DINNER);
        for (BusinessTypeEnum bte : cateringList) {
            // Objects.equals makes a null code simply fall through to false.
            if (Objects.equals(code, bte.code)) {
                return true;
            }
        }
        return false;
    }
}
