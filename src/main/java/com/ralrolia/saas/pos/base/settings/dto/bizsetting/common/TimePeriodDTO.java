package com.ralrolia.saas.pos.base.settings.dto.bizsetting.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 时间段
 */
@Data
@ToString
@EqualsAndHashCode
public class TimePeriodDTO {

	/**
	 * 开始时间
	 */
	private String startTime;

	/**
	 * 结束时间
	 */
	private String endTime;

}
