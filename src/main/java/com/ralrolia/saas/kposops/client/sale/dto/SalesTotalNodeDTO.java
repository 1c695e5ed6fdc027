/*
 * Holds one row of a channel summary: a dimension label, its store count and two percentage
 * changes.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Nothing here computes or rounds the percentages, and unset fields stay null.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SalesTotalNodeDTO {

    /**
     * 维度描述
     */
    private String desc;
    /**
     * 门店数
     */
    private Integer shopCount;
    /**
     * 相比第一周,%
     */
    private BigDecimal compareFirstPercent;
    /**
     * 相比上周,%
     */
    private BigDecimal comparePrevPercent;

}
