/*
 * Lists the domains that sync data belongs to, each with a code equal to its name and a
 * description, and finds a constant by code.
 */
package com.ralrolia.saas.kds.prod.common.enums.sync;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 同步的域模块
 */
public enum SyncDomainEnum {
    SAAS_MERCHANT("SAAS_MERCHANT", "商户基础领域"),
    POS_BUSINESS_SVR("POS_BUSINESS_SVR", "商户基础设置领域"),
    POS_ORGANIZATION("POS_ORGANIZATION", "组织机构领域"),
    POS_KDS("POS_KDS", "kds基础领域"),
    POS_DEVICE("POS_DEVICE", "门店设备"),

    ;

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    SyncDomainEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Has no empty-input guard, unlike the station enums' toEnum; any code that no constant
     * carries yields null after the full scan.
     */
    public static SyncDomainEnum getByCode(String code) {
        for (SyncDomainEnum domainEnum : SyncDomainEnum.values()) {
            if (StringUtil.equals(domainEnum.getCode(), code)) {
                return domainEnum;
            }
        }
        return null;
    }
}
