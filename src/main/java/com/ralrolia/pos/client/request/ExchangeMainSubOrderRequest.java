/*
 * Holds a shop ID plus an old and a new device and sub-order pair; Lombok @Data generates
 * accessors, equality and toString.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class ExchangeMainSubOrderRequest {

    private Long shopId;

    private String oldMainDeviceId;

    /**
     * 旧的主订单
     */
    private String oldMainSubOrder;

    private String newMainDeviceId;

    /**
     * 新的主订单
     */
    private String newMainSubOrder;
}
