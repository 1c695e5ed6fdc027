package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

/**
 * 履约订单信息
 */
@Data
public class KdsFulfillOrderModel {
    /**
     * orderId
     **/
    private String orderId;

    /**
     * fulfillCode
     **/
    private String fulfillCode;

    /**
     * dinnerNum
     * 就餐人数
     **/
    private Integer dinnerNum;
}
