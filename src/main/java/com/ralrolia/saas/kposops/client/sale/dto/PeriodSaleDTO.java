/*
 * Holds one time period's sales: the period label plus, for each of the mobile pay, mini program
 * and KPOS channels, an actual-received amount and an order count, all as boxed Long values that
 * may be null.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodSaleDTO {

    /**
     * 时间段
     */
    private String period;

    /**
     * 金点订单实收
     */
    private Long mobilePayActualRecieve;

    /**
     * 小程序实收
     */
    private Long miniProgActualRecieve;
    /**
     * kposActualRecieve
     */
    private Long kposActualRecieve;

    /**
     * mobilePayOrderCount
     */
    private Long mobilePayOrderCount;

    /**
     * miniProgOrderCount
     */
    private Long miniProgOrderCount;

    /**
     * kposOrderCount
     */
    private Long kposOrderCount;

}
