/*
 * Request carrying one external shop id; Lombok's generated equality also compares the fields
 * inherited from BaseRequest.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QuerySaasIdRequest extends BaseRequest {
    /**
     * 外部门店号
     */
    private String outShopId;
}
