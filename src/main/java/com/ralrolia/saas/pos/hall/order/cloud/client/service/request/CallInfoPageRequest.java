/*
 * Requests one page of call records, optionally narrowed by call source and call number.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

/**
 * <p>Description:呼叫信息-分页信息 </p>
 */
@Data
@ToString(callSuper = true)
public class CallInfoPageRequest extends BaseRequest {

    /**
     * These are boxed Integers, so an omitted page index or size stays null rather than zero.
     */
    private Integer pageIndex;

    private Integer pageSize;

    private String callSource;

    private String callNo;

}
