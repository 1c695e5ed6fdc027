package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

/**
 * 批量叫号 Result
 */
@Data
public class BatchPickMealResult {
    /**
     * 叫号取餐单数
     */
    private Integer orderCount;
}
