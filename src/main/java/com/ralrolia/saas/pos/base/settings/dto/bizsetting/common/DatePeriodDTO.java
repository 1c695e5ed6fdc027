package com.ralrolia.saas.pos.base.settings.dto.bizsetting.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 日期段
 */
@Data
@ToString
@EqualsAndHashCode
public class DatePeriodDTO {

	/**
	 * 开始日期
	 */
	private String startDate;

	/**
	 * 结束日期
	 */
	private String endDate;

}
