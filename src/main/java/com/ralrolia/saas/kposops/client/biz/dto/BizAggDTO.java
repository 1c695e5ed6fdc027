/*
 * One aggregated figure set that extends PercentAggDTO's period, key and percent fields with a
 * count, an amount and an average per count. Lombok generates the getters and toString, and the
 * setters are written by hand.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class BizAggDTO extends PercentAggDTO {


    /**
     * 交易量
     */
    private BigDecimal bizCount;

    /**
     * 交易额
     */
    private BigDecimal amount;

    /**
     * 客单价
     */
    private BigDecimal bizCountAvgAmount;

    /**
     * 同比环比
     */
    private List<PercentAggDTO> periodCompares;


    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBizCount(BigDecimal bizCount) {
        this.bizCount = bizCount;
    }

    public void setBizCountAvgAmount(BigDecimal bizCountAvgAmount) {
        this.bizCountAvgAmount = bizCountAvgAmount;
    }

    /**
     * Each entry reuses PercentAggDTO, so it carries its own period and both percent changes.
     */
    public void setPeriodCompares(List<PercentAggDTO> periodCompares) {
        this.periodCompares = periodCompares;
    }
}
