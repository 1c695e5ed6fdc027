package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.OrderCallDTO;
import lombok.Data;

import java.util.List;

/**
 * 输入核销码取餐 Result
 */
@Data
public class QueryVerifyCodePickOrderListResult {
    /**
     * 叫号取餐单
     */
    private List<OrderCallDTO> orderCallList;
}
