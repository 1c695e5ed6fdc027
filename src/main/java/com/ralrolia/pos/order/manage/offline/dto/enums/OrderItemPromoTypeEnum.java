/*
 * Kinds of item-level discount an order line can carry, each a BaseEnum code with a description.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

public enum OrderItemPromoTypeEnum implements BaseEnum {
	/**
	 * 商家手动折扣，对应原单品折扣服务费
	 */
	MERCHANT_DISCOUNT("MERCHANT_DISCOUNT", "单品商家手动折扣"),
	/**
	 * 单品优惠，对应原单品优惠服务费
	 */
	PROMOTION("PROMOTION", "单品活动优惠"),
	/**
	 * 单品优惠券
	 */
	COUPON("COUPON", "单品coupon券优惠"),
	/**
	 * 单品赠品
	 */
	SINGLE_GIVE("SINGLE_GIVE", "单品赠送"),
	/**
	 * 单品打折优惠
	 */
	SINGLE_DISCOUNT("SINGLE_DISCOUNT", "单品打折"),
	/**
	 * 单品折让优惠
	 */
	SINGLE_REDUCE("SINGLE_REDUCE", "单品折让");

	private String code;
	private String desc;

	/**
	 * Stores both values as given; every constant passes a code identical to its own name, and no
	 * lookup method exists here.
	 */
	OrderItemPromoTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDesc() {
		return desc;
	}
}
