/*
 * Request for one page of call orders, filtered by pickup-card type and keyword.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * The next page follows lastPageCallId, the call id from the previous page, and pageSize is 10
 * unless set.
 */
@Data
public class QueryCallOrderListRequest extends BaseRequest {

    /**
     * 取餐牌类型
     */
    private String type;

    /**
     * 查询关键字
     */
    private String keyWord;

    /**
     * 每页显示的记录数
     */
    private Integer pageSize = 10;

    /**
     * 订单展示顺序
     */
    private String orderDisplaySort;

    /**
     * 上次分页CallId
     */
    private String lastPageCallId;
}
