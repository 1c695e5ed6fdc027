/*
 * Identifies the source that delivered device runtime data, with a Chinese label for each, and
 * resolves a source from its name.
 */
package com.ralrolia.pos.client.enums;

//数据接收源类型 SLS_LOG（日志上传） , ORDER_SYN（订单上翻）, POS_SYN（POS同步修改），POS_MESSAGE（消息通道），NET_HEARBEAT（网络心跳）
public enum DeviceRuntimeTriggerSourceEnum {

	SLS_LOG("SLS日志"), ORDER_SYN("订单上翻"), POS_SYN("同步下行"), POS_MESSAGE("消息通道"), NET_HEARBEAT("网络心跳");

	private String des;

	DeviceRuntimeTriggerSourceEnum(String des) {
		this.des = des;
	}

	public static DeviceRuntimeTriggerSourceEnum getByName(String name) {
		for (DeviceRuntimeTriggerSourceEnum triggerSource : DeviceRuntimeTriggerSourceEnum.values()) {
			// The match ignores case, so "sls_log" resolves to SLS_LOG. A null name matches
			// nothing and returns null.
			if (triggerSource.name().equalsIgnoreCase(name)) {
				return triggerSource;
			}
		}
		return null;
	}

	public String getDes() {
		return des;
	}
}
