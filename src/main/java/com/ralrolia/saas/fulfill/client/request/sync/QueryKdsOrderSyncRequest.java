/*
 * Request for querying synced KDS orders, filtered by creation time held as a string and by
 * several fulfillment statuses, with paging; Lombok generates accessors.
 */
package com.ralrolia.saas.fulfill.client.request.sync;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 查询据KdsOrderSync Request
 */
@Data
public class QueryKdsOrderSyncRequest extends BaseRequest {

    private String gmtCreate;
    private List<String> fulfillStatus;
    private Integer pageNo;
    private Integer pageSize;
}
