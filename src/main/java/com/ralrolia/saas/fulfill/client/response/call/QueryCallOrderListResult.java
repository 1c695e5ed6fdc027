package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.OrderCallDTO;
import lombok.Data;

import java.util.List;

/**
 * 查询已叫号单据 Result
 */
@Data
public class QueryCallOrderListResult {

    /**
     * 总待叫号取餐数量
     */
    private int totalCount;

    /**
     * 叫号取餐单
     */
    private List<OrderCallDTO> orderCallList;

    /**
     * 下一页的游标
     */
    private String lastPageCallId;
    /**
     * 剩余可查询页面
     */
    private int residueSize;

}
