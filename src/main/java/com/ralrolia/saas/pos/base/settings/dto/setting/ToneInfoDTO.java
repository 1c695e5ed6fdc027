/*
 * Describes one ringtone entry as a type, a description and an on/off flag, with Lombok getters
 * and hand-written setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.ToString;

/**
 * 单个铃音配置
 */
@ToString(callSuper = true)
public class ToneInfoDTO {
	public void setToneType(String toneType) {
		this.toneType = toneType;
	}
	/**
	 * 铃音类型
	 */
	@Getter
	private String toneType;

    public void setToneDesc(String toneDesc) {
	    this.toneDesc = toneDesc;
    }
	/**
	 * 提示音说明
	 */
	@Getter
	private String toneDesc;
	/**
	 * 是否开启
	 */
	@Getter
	private Boolean turnOn;

    /**
     * turnOn is a boxed Boolean, so null (not set) is possible and differs from false.
     */
    public void setTurnOn(Boolean turnOn) {
        this.turnOn = turnOn;
    }
}
