/*
 * Enum of payment-detail relation types. Each constant's code equals its own name, and each has a
 * description; both are exposed through BaseEnum's getCode and getDesc. getByCode maps a code back
 * by a linear search.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付明细关联类型：COUPON_GOODS-券关联商品，MEMBER_GOODS-会员关联商品
 */
public enum PayDetailRelationTypeEnum implements BaseEnum {
	COUPON_GOODS("COUPON_GOODS", "券关联商品"),
	MEMBER_GOODS("MEMBER_GOODS", "会员关联商品");

	private final String code;
	private final String desc;

	PayDetailRelationTypeEnum(String code, String desc) {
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

	/**
	 * 未知或空的编码返回null
	 */
	public static PayDetailRelationTypeEnum getByCode(String code) {
		for (PayDetailRelationTypeEnum e : PayDetailRelationTypeEnum.values()) {
			// equals is called on the constant's own code, so a null argument simply finds no
			// match; matching is case-sensitive.
			if (e.code.equals(code)) {
				return e;
			}
		}
		return null;
	}
}
