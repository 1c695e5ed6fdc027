package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description 未完成的订单信息查询响应
 */
@Getter
@Setter
public class UnfinishShopInfoQueryResponse {

    /**
     * 到店未完成金额
     */
    private BigDecimal toBeCompletedAmount;
    /**
     * 到店未完成数量
     */
    private Long toBeCompletedCount;
}
