/*
 * Names the keys used for extra refund information. Each constant pairs a string key with a
 * description of the value stored under that key.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.payrefund;

public enum PayRefundExtInfoEnum {
	// 预储值的退款金额
	PRE_STORE_REFUND_FEE("PRE_STORE_REFUND_FEE", "预储值退款金额，用户储值支付"),
	// 本金的退款金额
	STORE_REFUND_FEE("STORE_REFUND_FEE", "本金退款金额，用户储值支付"),
	// 赠送的退款金额
	STORE_GIFT_REFUND_FEE("STORE_GIFT_REFUND_FEE", "赠送退款金额，用户储值支付"),
	// 平台佣金的退款金额
	COMMISSION_REFUND_FEE("COMMISSION_REFUND_FEE", "平台佣金退款金额，在线支付"),
	//操作人员ID
	OPERATE_ID("OPERATE_ID", "操作人id"),
	OPERATE_NAME("OPERATE_NAME", "操作人名称"),
	//重新设定预退款的前端id
	PRE_PAY_REFUND_ID("PRE_PAY_REFUND_ID", "前端设预设值退款ID"),
	//团购券实收是否包含抽佣
	//实收是否包含抽佣:true/false
	GROUPON_INCOME_INCLUDE_SERVICE_CHARGE("GROUPON_INCOME_INCLUDE_SERVICE_CHARGE", "实收是否包含抽佣:true/false"),
	//是否是记账退款
	//是否是记账退款:true/false
	ACCOUNT_REFUND("ACCOUNT_REFUND", "是否是记账退款:true/false"),
	//退款核销ID
	REFUND_COUPON_VERIFY_IDS("REFUND_COUPON_VERIFY_IDS", "退款核销ID"),
	;

	private final String key;
	private final String desc;

	PayRefundExtInfoEnum(String key, String desc) {
		this.key = key;
		this.desc = desc;
	}

	/**
	 * For every constant the key text equals the constant's name, so getKey() and name() return
	 * the same string.
	 */
	public String getKey() {
		return key;
	}

	public String getDesc() {
		return desc;
	}
}
