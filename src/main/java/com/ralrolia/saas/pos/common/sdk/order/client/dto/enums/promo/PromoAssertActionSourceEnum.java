/*
 * Sources of promotion asset actions: POS actions on coupons and activities, POS actions on
 * points, and a mini-program source that carries points and coupons together. getByCode resolves a
 * code with an exact, case-sensitive match. It returns null for unknown codes or input
 * StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 优惠券发放来源类型枚举
 *
 */
@SuppressWarnings("unused")
public enum PromoAssertActionSourceEnum {

    POS_PROMO("POS_PROMO", "pos操作优惠券和活动"),
    POS_POINT("POS_POINT", "POS操作积分"),
    SCAN_CODE_ONE("SCAN_CODE_ONE", "小程序来源，积分和优惠券一起");

    private String code;
    private String desc;

    PromoAssertActionSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoAssertActionSourceEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) { return null; }

        for (PromoAssertActionSourceEnum paase : PromoAssertActionSourceEnum.values()) {
            if (code.equals(paase.getCode())) { return paase; }
        }

        return null;
    }

}
