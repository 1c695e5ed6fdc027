/*
 * Holds the settings for the promotion-share merge switch: a flag string and a list of brand ids.
 * PosOrderSwitchEnums.ifMergePromoItemShareSwitchOn reads both to decide whether the switch is on.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.switchconfig;

import java.util.List;

public class MergePromoItemShareSwitchConfig {

	/**
	 * 开关标识，为真时开关开启
	 */
	private String enableFlag;


	/**
	 * 品牌黑名单列表
	 */
	private List<String> blackBrandList;


	/**
	 * The flag is kept as a raw string and is only interpreted as true or false through
	 * YesOrNoEnum.isTrue by the switch check.
	 */
	public String getEnableFlag() {
		return enableFlag;
	}

	public void setEnableFlag(String enableFlag) {
		this.enableFlag = enableFlag;
	}

	public List<String> getBlackBrandList() {
		return blackBrandList;
	}

	public void setBlackBrandList(List<String> blackBrandList) {
		this.blackBrandList = blackBrandList;
	}

	@Override
	public String toString() {
		return "MergePromoItemShareSwitchConfig{" +
				"enableFlag='" + enableFlag + '\'' +
				", blackBrandList=" + blackBrandList +
				'}';
	}
}
