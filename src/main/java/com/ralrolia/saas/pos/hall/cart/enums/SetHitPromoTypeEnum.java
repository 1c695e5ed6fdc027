/*
 * Kinds of promotion a cart can hit, with a helper that turns their codes into order-side
 * promotion type codes.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SetHitPromoTypeEnum {

    /**
     * 促销活动
     */
    PROMOTION("PROMOTION", "促销活动"),

    /**
     * 优惠券
     */
    COUPON("COUPON", "优惠券"),

    /**
     * 会员价
     */
    MEMBER_PRICE("MEMBER_PRICE", "会员价"),

    /**
     * 会员日特价
     */
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE", "会员日特价"),

    ;

    private final String code;
    private final String desc;

    SetHitPromoTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only PROMOTION and COUPON translate; MEMBER_PRICE, MEMBER_DAY_PRICE and unknown codes are
     * dropped, and duplicates yield one entry. Output order is fixed, so
     * ["COUPON","MEMBER_PRICE","PROMOTION"] gives the PROMOTION code then the COUPON code. Null or
     * empty input returns an immutable empty list; otherwise a new mutable list, which may still
     * be empty.
     */
    public static List<String> getMappingPromoType(List<String> codes) {
        if (CollectionUtil.isEmpty(codes)) {
            return Collections.emptyList();
        }
        List<String> promoTypes = new ArrayList<>();
        if (codes.contains(PROMOTION.getCode())) {
            promoTypes.add(PromoTypeEnum.PROMOTION.getCode());
        }
        if (codes.contains(COUPON.getCode())) {
            promoTypes.add(PromoTypeEnum.COUPON.getCode());
        }
        return promoTypes;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
