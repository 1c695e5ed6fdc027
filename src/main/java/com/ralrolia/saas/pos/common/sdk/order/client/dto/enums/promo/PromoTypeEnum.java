/*
 * Categories of discount on an order, each with a code, a description and an activity id. The
 * categories are rounding-off, coupons, activities, manual merchant discounts, points, and
 * third-party platform or merchant discounts. getByCode resolves a code with an exact,
 * case-sensitive match and returns null for unknown codes or input StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 优惠枚举类型
 *
 */
@SuppressWarnings({"unused", "MagicConstant"})
public enum PromoTypeEnum {

    SCRAP_CHANGE("SCRAP_CHANGE", "抹零优惠", "ALSCSAASKPOSSCRAP001"),
    COUPON("COUPON", "coupon券优惠", ""),
    PROMOTION("PROMOTION", "活动优惠", ""),
    MANUAL_PROMO("MANUAL_PROMO", "商户自定义折扣优惠", ""),
    POINT("POINT", "积分", "ALSCSAASKPOSPOINT001"),
    THIRD_PLATFORM_PROMO("THIRD_PLATFORM_PROMO", "三方平台优惠", ""),
    THIRD_SHOP_PROMO("THIRD_SHOP_PROMO", "三方商家优惠", ""),
    THIRD_PLATFORM("THIRD_PLATFORM", "开放平台三方平台优惠", ""),
    THIRD_MERCHANT("THIRD_MERCHANT", "开放平台三方商家优惠", ""),
    ;

    private String code;
    private String desc;
    // Holds a non-empty id only for SCRAP_CHANGE and POINT; every other constant is built with an
    // empty string here.
    private String activityId;

    PromoTypeEnum(String code, String desc, String activityId) {
        this.code = code;
        this.desc = desc;
        this.activityId = activityId;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getActivityId() {
        return activityId;
    }

    // Looks up by code only; activityId is never compared, so passing an activity id string
    // returns null.
    public static PromoTypeEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PromoTypeEnum pte : PromoTypeEnum.values()) {
            if (code.equals(pte.getCode())) {
                return pte;
            }
        }

        return null;
    }

}
