/*
 * Filters an order query by pick status and sets how many rows each page holds.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

@Data
public class QueryCdsOrderDTO {
    /**
     * 拣货状态
     */
    private String pickStatus;
    /**
     * 每页的条数
     */
    private Integer pageSize;
}
