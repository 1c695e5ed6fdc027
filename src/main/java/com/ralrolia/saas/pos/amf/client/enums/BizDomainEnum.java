/*
 * Lists the business domains an ability can belong to, each constant pairing a code with a
 * description, and maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.amf.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 业务域
 *
 */
public enum BizDomainEnum {

    SETTLE("SETTLE", "结算"),
    DISCOUNT("DISCOUNT", "营销"),
    ORDER("ORDER", "点餐"),
    TABLE("TABLE","桌台");

    private String code;
    private String desc;

    BizDomainEnum(String code, String desc) {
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
     * Scans constants in declaration order and returns the first whose code equals the argument
     * exactly; a blank or unknown code, or another case such as "order", yields null.
     */
    public static BizDomainEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (BizDomainEnum bde : BizDomainEnum.values()) {
            if (bde.getCode().equals(code)) {
                return bde;
            }
        }

        return null;
    }
}
