/*
 * Marks whether device handling is still in progress or finished, each state with a lowercase
 * description.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceProcessStatusEnum {
	PROCESSING("processing"), PROCESSED("processed"),
    ;

	private final String desc;

	DeviceProcessStatusEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public static DeviceProcessStatusEnum getByName(String name) {
		// Matches the uppercase constant name exactly, not the lowercase desc, so "processing" or
		// null returns null.
		for (DeviceProcessStatusEnum deviceProcessStatusEnum : DeviceProcessStatusEnum.values()) {
			if (deviceProcessStatusEnum.name().equals(name)) {
				return deviceProcessStatusEnum;
			}
		}
		return null;
	}
}
