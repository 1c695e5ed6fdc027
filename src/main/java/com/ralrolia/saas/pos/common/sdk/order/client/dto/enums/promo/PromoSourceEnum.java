/*
 * Where a promotion comes from: a CRM source or a merchant's manual discount. getByCode resolves a
 * stored code with an exact, case-sensitive match. It returns null for unknown codes or input
 * StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PromoSourceEnum {

    KOUBEI_CRM("KOUBEI_CRM", "口碑crm"),
    MERCHANT_DISCOUNT("MERCHANT_DISCOUNT", "商家手动折扣")
    ;

    private String code;
    private String desc;

    PromoSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoSourceEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PromoSourceEnum pse : PromoSourceEnum.values()) {

            if (code.equals(pse.getCode())) {
                return pse;
            }

        }

        return null;
    }

}
