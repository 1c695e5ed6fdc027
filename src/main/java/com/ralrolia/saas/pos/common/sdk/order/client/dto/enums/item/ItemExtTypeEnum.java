/*
 * Holds extended item types keyed by a string code, of which only the banquet set meal is defined.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemExtTypeEnum {
    BANQUET_SET_MEAL("BANQUET_SET_MEAL", "宴会套餐")

    ;

    private final String code;
    private final String desc;

    ItemExtTypeEnum(String code, String desc) {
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
     * With a single constant, this returns BANQUET_SET_MEAL only for exactly "BANQUET_SET_MEAL";
     * blank or any other input returns null.
     */
    public static ItemExtTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (ItemExtTypeEnum iete : ItemExtTypeEnum.values()) {
            if (iete.code.equals(code)) {
                return iete;
            }
        }
        return null;
    }
}
