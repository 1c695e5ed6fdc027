/*
 * Lists the concrete device types, each with a code, a Chinese display name and a type number. A
 * type can be resolved from either its code or its number.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum DeviceTypeEnum {

	/**
	 * Type numbers are not unique: this constant and POS both use 7. Because getByNumber returns
	 * the first match, getByNumber(7) yields this constant, and reordering the two would change
	 * that result.
	 */
	MANUALLY_ENTER_THE_PRESET_VALUE("MANUALLY_ENTER_THE_PRESET_VALUE", "收款POS", 7),
	POS("POS", "收银POS", 7), CASHIER_BOX("CASHIER_BOX", "收款盒子", 8), CASHIER_SOUND("CASHIER_SOUND", "收款音响",
			9), HAND_HELD_CASH_REGISTER("HAND_HELD_CASH_REGISTER", "手持收银设备", 10), SELF_SERVICE_CASH_REGISTER(
					"SELF_SERVICE_CASH_REGISTER", "自助收银设备", 12), KDS("KDS", "KDS厨房显示屏", 17), CDS("CDS", "智慧屏",
							18), MECHANICAL_ARM("MECHANICAL_ARM", "机械臂", 19), DINING_CABINET("DINING_CABINET",
									"取餐柜", 26), PAD("PAD", "电子菜单", 30), PRINTER("PRINTER", "打印机",
											31), SMART_PRINTER("SMART_PRINTER", "智能打印机", 32), PDA("PDA", "客如云点餐宝",
													100),QUEUE("QUEUE", "美味排队机",
															40),SCAN_STICK("SCAN_STICK", "扫码棒",
																	32514);;

	private String code;
	/**
	 * This field is separate from Enum.name(). getName() returns the Chinese label, while name()
	 * still returns the constant identifier.
	 */
	private String name;

	private int number;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}

	DeviceTypeEnum(String code, String name, int number) {
		this.code = code;
		this.name = name;
		this.number = number;
	}

	/**
	 * The code match is case-sensitive. Null or empty codes return null before the loop, and
	 * unknown codes also return null.
	 */
	public static DeviceTypeEnum getByCode(String code) {
		if (StringUtils.isEmpty(code)) {
			return null;
		}
		for (DeviceTypeEnum deviceType : DeviceTypeEnum.values()) {
			if (deviceType.getCode().equals(code)) {
				return deviceType;
			}
		}
		return null;
	}

	public static DeviceTypeEnum getByNumber(int number) {
		// Scans in declaration order and returns the first match, or null when no type uses the
		// number, for example 11.
		for (DeviceTypeEnum deviceType : DeviceTypeEnum.values()) {
			if (deviceType.getNumber() == number) {
				return deviceType;
			}
		}
		return null;
	}

}
