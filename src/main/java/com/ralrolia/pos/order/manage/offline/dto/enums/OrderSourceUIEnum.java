/*
 * Display entries for where an order came from, keyed by string code, each with a name and a
 * description, plus a blank-safe lookup.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 展示用的订单来源    order接口的OrderSource未覆盖UI展示用的场景    order-channel-source里的unionSourceId与DTO的orderSource未同义
 */
public enum OrderSourceUIEnum {

	KPOS("KPOS", "收银POS", "收银POS"),
	K_MOBILE("K_MOBILE", "掌上店铺助手", "掌上店铺助手"),
	/**
	 * The only constant whose name and desc differ, so getName and getDesc return different text
	 * here.
	 */
	TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点餐", "扫码点单"),
	PAD("PAD", "平板点餐", "平板点餐"),
	OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", "开放平台"),
	THIRD("THIRD", "三方设备", "三方设备");


	private String code;
	private String name;
	private String desc;

	private OrderSourceUIEnum(String code, String name, String desc) {
		this.code = code;
		this.name = name;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns null for blank or unmatched codes; matching uses case-sensitive equals.
	 */
	public static OrderSourceUIEnum getByCode(String code) {

		if (StringUtil.isBlank(code)) {
			return null;
		}

		for (OrderSourceUIEnum istatus : OrderSourceUIEnum.values()) {
			if (istatus.code.equals(code)) {
				return istatus;
			}
		}

		return null;
	}

}
