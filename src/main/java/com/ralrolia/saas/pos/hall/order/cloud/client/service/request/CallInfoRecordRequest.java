/*
 * Queries call records for a batch of orders, given by order id and narrowed by call source, with
 * Lombok accessors.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * <p>Description:呼叫记录查询 </p>
 */
@Data
@ToString(callSuper = true)
public class CallInfoRecordRequest extends BaseRequest {

    private List<String> orderIds;

    private String callSource;
}
