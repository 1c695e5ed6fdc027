/*
 * Maps refund status codes of a source payment to constants and offers static checks on a raw
 * status string. The two lookups differ on a miss: getEnumByCode throws, while getByCode returns
 * null. The predicates compare codes directly, so a null or unknown status yields false.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.payrefund;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Title: （来源支付单）退款状态：INIT-未发起退款，REFUNDING-退款中，REFUNDED-已退款，REFUND_FAILED-退款失败
 */
public enum RefundStatusEnum implements BaseEnum {
	INIT("INIT", "未发起退款"),
	REFUNDING("REFUNDING", "退款中"),
	REFUNDED("REFUNDED", "已退款"),
	REFUND_FAILED("REFUND_FAILED", "退款失败");

	private final String code;
	private final String desc;

	RefundStatusEnum(String code, String desc) {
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
	 * 获取 （来源支付单）退款状态：INIT-未发起退款，REFUNDING-退款中，REFUNDED-已退款，REFUND_FAILED-退款失败
	 *
	 * @param code 退款状态码
	 * @return 对应枚举，无法映射时抛出异常
	 */
	public static RefundStatusEnum getEnumByCode(String code) {
		for (RefundStatusEnum rse : RefundStatusEnum.values()) {
			if (StringUtil.equals(rse.getCode(), code)) {
				return rse;
			}
		}
		// An unmapped code such as "DONE" raises DATA_NOT_EXIST with the code in the message.
		throw new CommonBizException(CommonErrorCode.DATA_NOT_EXIST,
				String.format("退款状态枚举值无法映射 code：%s", code));
	}

	/**
	 * Delegates to getEnumByCode, so an unknown code throws instead of returning a null
	 * description.
	 */
	public static String toDesc(String code) {
		return getEnumByCode(code).getDesc();
	}

	public static RefundStatusEnum getByCode(String code) {
		for (RefundStatusEnum rse : RefundStatusEnum.values()) {
			// Each constant has a literal, non-null code, so a null argument matches nothing and
			// returns null.
			if (rse.getCode().equals(code)) {
				return rse;
			}
		}
		return null;
	}

	/**
	 * Treats REFUNDED and REFUND_FAILED as finished, while INIT and REFUNDING are not.
	 */
	public static boolean isFinish(String refundStatus) {
		return RefundStatusEnum.REFUND_FAILED.getCode().equals(refundStatus) || REFUNDED.getCode().equals(refundStatus);
	}

	public static boolean isRefund(String refundStatus) {
		return RefundStatusEnum.REFUNDING.getCode().equals(refundStatus) ||
				REFUNDED.getCode().equals(refundStatus);
	}

	/**
	 * 退款状态中、已退款可以计算商品实收
	 *
	 * @param refundStatus 退款状态码
	 * @return true -能否参与商品实收计算
	 */
	public static boolean canRefundActualFee(String refundStatus) {
		// Accepts the same two codes as isRefund, REFUNDING and REFUNDED, so both methods give the
		// same result for every input.
		return REFUNDING.getCode().equals(refundStatus) || REFUNDED.getCode().equals(refundStatus);
	}

	public static boolean isRefunding(String refundStatus) {
		return REFUNDING.getCode().equals(refundStatus);
	}
}
