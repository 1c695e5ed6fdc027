package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 加收时段
 */
@Getter
@Setter
public class ExtraAdditionTimePeriodDTO {
    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 加收周期（秒）
     */
    private Long additionTime;

    /**
     * 每周期加收金额
     */
    private BigDecimal amount;
}
