/*
 * Query for call orders at one station, filtered by a fulfill status string such as ALL, TO_WAIT
 * or TO_CALL.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class QueryCallOrdersRequest extends BaseRequest {
    /**
     * 档口ID
     */
    private Long stationId;
    /**
     * 查询条件
     * ALL - 查询全部
     * TO_WAIT - 待叫号
     * TO_CALL - 已叫号
     */
    private String fulfillStatus;

}
