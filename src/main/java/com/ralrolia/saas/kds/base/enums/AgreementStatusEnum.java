/*
 * Agreement status codes NORMAL, ADVENT and EXPIRE, each with a code equal to its constant name
 * and a Chinese description.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 协议状态枚举
 *
 */
public enum AgreementStatusEnum {

    /** 正常 */
    NORMAL("NORMAL", "正常"),

    /** 临期 */
    ADVENT("ADVENT", "临期"),

    /** 到期 */
    EXPIRE("EXPIRE", "到期"),
    ;

    private String code;
    private String desc;

    private AgreementStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A code that matches no constant, for example "EXPIRED", falls back to NORMAL instead of
     * null.
     */
    public static AgreementStatusEnum getByCode(String code) {
        for (AgreementStatusEnum p : AgreementStatusEnum.values()) {
            if (StringUtil.equals(p.getCode(), code)) {
                return p;
            }
        }

        return NORMAL;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
