/*
 * Request carrying only a grant order ID, for looking up the result of a long-term grant; unlike
 * GrantResultQueryRequest it carries no code or account.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class QueryLongTermGrantResultRequest extends BaseRequest {
    /**
     * 工单Id
     */
    private String grantOrderId;

    /**
     * Returns null when no order ID was set.
     */
    public String getGrantOrderId() {
        return grantOrderId;
    }
}
