/*
 * Describes SSO actions such as handovers and login limits. Each action is paired with a dimension
 * code from DimensionEnum and a reason code from ReasonTypeEnum, so one action code gives callers
 * both the scope and the reason to report.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SsoActionTypeEnum {

    /**
     * These constants read ReasonTypeEnum and DimensionEnum codes, so those enums are initialised
     * first. Every constant except LIMIT_LOGIN_SHOP uses HANDOVER_FORCE_LOGIN as its reason,
     * including INITIATIVE_LOGOUT and OTHER.
     */
    HANDOVER_ACCOUNT("HANDOVER_ACCOUNT", DimensionEnum.ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "按人交班场景"),
    HANDOVER_SHOP("HANDOVER_SHOP", DimensionEnum.SHOP.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "按班次交班场景"),
    HANDOVER_SUBSTITUTE("HANDOVER_SUBSTITUTE", DimensionEnum.SUBSTITUTE_ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "代交班场景"),
    INITIATIVE_LOGOUT("INITIATIVE_LOGOUT", DimensionEnum.ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "商户主动登录场景"),
    LIMIT_LOGIN_SHOP("LIMIT_LOGIN_SHOP", DimensionEnum.SHOP.getCode(), ReasonTypeEnum.LIMIT_LOGIN.getCode(), "商户暂停营业，限制用户登录"),
    OTHER("OTHER", DimensionEnum.ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "其他场景"),
    ;

    private final String code;
    /**
     * Holds a code string rather than a DimensionEnum. ACCOUNT is used by HANDOVER_ACCOUNT,
     * INITIATIVE_LOGOUT and OTHER, and SHOP by HANDOVER_SHOP and LIMIT_LOGIN_SHOP.
     */
    private final String dimension;
    private final String reasonType;
    private final String desc;

    SsoActionTypeEnum(String code, String dimension, String reasonType, String desc) {
        this.code = code;
        this.dimension = dimension;
        this.reasonType = reasonType;
        this.desc = desc;
    }

    /**
     * Returns the constant for an action code. Null or an unlisted code gives null.
     */
    public static SsoActionTypeEnum getCodeByCode(String actionType) {
        if (actionType == null) {
            return null;
        }
        for (SsoActionTypeEnum sate : SsoActionTypeEnum.values()) {
            if (StringUtil.equals(sate.getCode(), actionType)) {
                return sate;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReasonType() {
        return reasonType;
    }

    public String getDimension() {
        return dimension;
    }
}
