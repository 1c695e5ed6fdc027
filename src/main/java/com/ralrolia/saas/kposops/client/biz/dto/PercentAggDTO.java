/*
 * Base record for aggregated figures, holding the period type and period start, a classification
 * key with its description, and the percentage change in amount and in count. BizAggDTO extends
 * it, and it also serves as a period-comparison entry.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class PercentAggDTO {

    private String periodType;

    /**
     * 日期期间的起始字符串
     */
    private String period;

    /**
     * 分类key
     */
    private String key;

    /**
     * 分类key描述
     */
    private String keyDesc;

    /**
     * 同比环比
     */
    private BigDecimal amountPercent;

    /**
     * 同比环比
     */
    private BigDecimal bizCountPercent;

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyDesc(String keyDesc) {
        this.keyDesc = keyDesc;
    }

    /**
     * No scale or rounding is applied here. Whether 0.12 or 12 means twelve percent is left to
     * whoever fills the value.
     */
    public void setAmountPercent(BigDecimal amountPercent) {
        this.amountPercent = amountPercent;
    }

    public void setBizCountPercent(BigDecimal bizCountPercent) {
        this.bizCountPercent = bizCountPercent;
    }
}
