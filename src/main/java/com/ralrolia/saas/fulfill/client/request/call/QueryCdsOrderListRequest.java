/*
 * Request carrying a batch of CDS order queries, one QueryCdsOrderDTO per list entry, plus a
 * tracking point id.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.fulfill.client.model.call.QueryCdsOrderDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class QueryCdsOrderListRequest extends BaseRequest {

    /**
     * 埋点id
     */
    private String buryingPointId;
    /**
     * 查询列表
     */
    private List<QueryCdsOrderDTO> queryCdsOrderList;
}
