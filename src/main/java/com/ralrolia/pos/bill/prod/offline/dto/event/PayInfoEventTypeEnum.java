/*
 * Lists the payment event message types. Each constant carries a code equal to its name and a
 * description, and each reports the PAYMENT event level.
 */
package com.ralrolia.pos.bill.prod.offline.dto.event;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * 支付事件消息类型
 */
public enum PayInfoEventTypeEnum implements EventMessageType {
	PAY_STATUS_CHANGED_EVENT("PAY_STATUS_CHANGED_EVENT", "支付数据改变事件"),
	PAYMENT_STATUS_CHANGE("PAYMENT_STATUS_CHANGE", "前端使用，支付状态变更"),
	QR_PAY_SUCCESS("QR_PAY_SUCCESS", "二代码支付成功变更消息")
	;

	private final String code;
	private final String desc;

	PayInfoEventTypeEnum(String code, String desc) {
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

	@Override
	public EventLevelEnum getLevel() {
		// The level is fixed for the whole enum, so any constant added here is also a PAYMENT
		// event.
		return EventLevelEnum.PAYMENT;
	}
}
