/*
 * Top of the time-based fee tree under AdditionalFeeDTO.timeRule: timing type, a nullable Long
 * delay, priced periods, free-time effective rules and extra info.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class AdditionalFeeTimeRuleDTO {

    /**
     * 计时方式
     */
    private String timeType;


    /**
     * 计时延迟开始时间
     */
    private Long timeDelay;


    /**
     * 时间段
     */
    private List<AdditionalFeeTimePeriodDTO> timePeriod;


    /**
     * 生效规则
     */
    private AdditionalFeeTimeEffectiveRuleDTO effectiveRule;


    /**
     * 附加信息
     */
    private ExtraAdditionInfoDTO additionInfo;


}
