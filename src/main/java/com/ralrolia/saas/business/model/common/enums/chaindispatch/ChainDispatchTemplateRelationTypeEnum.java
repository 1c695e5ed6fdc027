/*
 * The two relation types a chain dispatch template can use, each a string code with a Chinese
 * label through BaseEnum; getByCode maps stored codes back.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ChainDispatchTemplateRelationTypeEnum implements BaseEnum<String> {

    SHOP("SHOP", "门店"),
    MODEL("MODEL", "业务数据");

    private final String code;
    private final String desc;

    ChainDispatchTemplateRelationTypeEnum(String c, String d) {
        this.code = c;
        this.desc = d;
    }

    /**
     * Scans values() in declaration order. Anything other than exactly "SHOP" or "MODEL",
     * including null, returns null.
     */
    public static ChainDispatchTemplateRelationTypeEnum getByCode(String code) {
        for (ChainDispatchTemplateRelationTypeEnum cdtrte : values()) {
            if (cdtrte.code().equals(code)) {
                return cdtrte;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

}
