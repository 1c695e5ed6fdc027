/*
 * Returns a preset optimal promotion: the order fee after discount, Y/N codes for member price and
 * member-day discount, and the hit vouchers and activities.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CartPromoDetailDTO;
import com.google.common.collect.Lists;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field starts with a default: fee 0, both flags set to the N code, and both lists empty, so
 * an unfilled response reads as no discount applied.
 */
@Getter
@Setter
public class PreSetOptimalPromoResponse {
    /** 订单优惠后价格 */
    private Long afterDiscountFee = 0L;

    /** 是否使用会员价 */
    private String useMemberPrice = YesOrNoEnum.N.getCode();

    /** 是否使用会员日享折 */
    private String useMemberDayPrice = YesOrNoEnum.N.getCode();

    /** 命中券 */
    private List<CartPromoDetailDTO> hitVoucherList = new ArrayList<>();

    /** 命中活动 */
    private List<CartPromoDetailDTO> hitPromoActivityList = Lists.newArrayList();

}
