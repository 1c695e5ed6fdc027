/*
 * Separates in-house devices from third-party ones, each with a Chinese description.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceScopeEnum {
	SELF("内部设备"), THIRD("三方设备");

	private final String desc;

	DeviceScopeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public static DeviceScopeEnum getByName(String name) {
		for (DeviceScopeEnum deviceScopeEnum : DeviceScopeEnum.values()) {
			if (deviceScopeEnum.name().equals(name)) {
				return deviceScopeEnum;
			}
		}
		// Unknown or null names fall back to SELF rather than null, so a miscased "third" is
		// treated as an in-house device.
		return DeviceScopeEnum.SELF;
	}
}
