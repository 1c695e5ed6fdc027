/*
 * Lists the conditions under which a POS refund on a subscription is blocked: once business hours
 * have ended, or a configured number of days after the first deposit payment.
 */
package com.ralrolia.business.setting.enums.subscription;

import lombok.Getter;

@Getter
public enum ForbidPosRefundSceneEnum {

    FORBID_OVER_BUSINESS_TIME("FORBID_OVER_BUSINESS_TIME", "营业结束后不可收取"),
    AFTER_CHARGE_DAY("AFTER_CHARGE_DAY", "距离订金首款x天后不可操作"),
    ;

    private final String code;

    private final String desc;

    ForbidPosRefundSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive on the code; anything else returns null.
     */
    public static ForbidPosRefundSceneEnum getByCode(String code) {
        for (ForbidPosRefundSceneEnum fprse : ForbidPosRefundSceneEnum.values()) {
            if (fprse.code.equals(code)) {
                return fprse;
            }
        }
        return null;
    }

}
