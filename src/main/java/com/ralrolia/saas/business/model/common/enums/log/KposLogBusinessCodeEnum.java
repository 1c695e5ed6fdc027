/*
 * Identifies which POS settings area a log entry concerns, such as order mode, common notes or
 * messages, take-meal mode, serial numbers and payment sort. The code implements BaseEnum, and
 * getByCode resolves a stored business code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.log;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum KposLogBusinessCodeEnum implements BaseEnum<String> {

	ORDER_MODE("ORDER_MODE", "点餐模式设置"),
	COMMON_NOTE("COMMON_NOTE", "常用理由/备注设置"),
	COMMON_MSG("COMMON_MSG", "常用通知设置"),
	TAKE_MEAL_MODE("TAKE_MEAL_MODE", "取餐模式设置"),
	SERIAL_NUMBER("SERIAL_NUMBER", "流水号设置"),
	PAYMENT_MODE_SORT("PAYMENT_MODE_SORT", "支付方式排序"),
	;

	private final String code;
	private final String desc;

	KposLogBusinessCodeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	@Override
	public String code() {
		return code;
	}

	@Override
	public String desc() {
		return desc;
	}

	/**
	 * Reads the private field directly. Because equals is called on the constant's non-null code,
	 * a null businessCode matches nothing and returns null.
	 */
	public static KposLogBusinessCodeEnum getByCode(String businessCode) {
		for (KposLogBusinessCodeEnum type : KposLogBusinessCodeEnum.values()) {
			if (type.code.equals(businessCode)) {
				return type;
			}
		}
		return null;
	}
}
