package com.ralrolia.saas.pos.base.settings.dto.bizsetting.common;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 有效时间规则
 */
@Data
@ToString
@EqualsAndHashCode
public class EffectiveTimeRuleDTO {

	/**
	 * 有效日期范围
	 */
	private DatePeriodDTO effectiveDate;

	/**
	 * 有效时间段
	 */
	private List<TimePeriodDTO> effectiveTimes;

	/**
	 * 有效星期
	 */
	private List<Integer> effectiveWeeks;

}
