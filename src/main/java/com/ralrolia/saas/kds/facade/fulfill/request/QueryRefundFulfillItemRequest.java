/*
 * Request carrying a station id, a completion-state filter type, and a search type with keyword
 * for refunded items.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryRefundFulfillItemRequest extends BaseRequest {
    //岗位Id
    private Long stationId;
    //类型，ALL：查询全部 ， UNCOMPLETED：查询未完成，COMPLETED：查询已完成
    private String type;
    private String searchType;
    private String keyWord;
}
