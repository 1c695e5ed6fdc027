/*
 * Defines the guide actions offered alongside a promotion: one more cup, or go add items. Each
 * desc holds Chinese button text ending in an arrow marker, and getByCode resolves a code to its
 * action.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PromoGuideOptTypeEnum {

    /**
     * 再来一杯
     */
    ONE_MORE("ONE_MORE","再来一杯 >"),
    /**
     * 去加购
     */
    ADD_ITEM("ADD_ITEM","去加购 >"),

    ;

    private final String code;
    private final String desc;

    PromoGuideOptTypeEnum(String code, String desc) {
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
     * Returns null on a blank or unknown code, so a caller has to handle the case where no guide
     * action applies.
     */
    public static PromoGuideOptTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PromoGuideOptTypeEnum promoGuideOptTypeEnum : PromoGuideOptTypeEnum.values()) {
            if (StringUtil.equals(promoGuideOptTypeEnum.getCode(), code)) {
                return promoGuideOptTypeEnum;
            }
        }

        return null;
    }
}
