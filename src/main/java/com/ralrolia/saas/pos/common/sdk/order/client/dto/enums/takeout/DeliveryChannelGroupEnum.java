/*
 * Groups delivery into third-party platform delivery and merchant self-delivery, keyed by a string
 * code with a display name.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Objects;

public enum DeliveryChannelGroupEnum {
	THIRD_PLATFORM("THIRD_PLATFORM", "三方平台配送"),
	SELF("SELF", "商家自配送"),
	;

	private String code;
	private String name;

	DeliveryChannelGroupEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Blank codes return null. Other codes are compared with Objects.equals, and an unmatched code
	 * such as OTHER also returns null.
	 */
	public static DeliveryChannelGroupEnum getEnumByCode(String code) {
		if (StringUtil.isBlank(code)) {
			return null;
		}

		for (DeliveryChannelGroupEnum deliveryChannelGroupEnum : values()) {
			if (Objects.equals(deliveryChannelGroupEnum.getCode(), code)) {
				return deliveryChannelGroupEnum;
			}
		}

		return null;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
