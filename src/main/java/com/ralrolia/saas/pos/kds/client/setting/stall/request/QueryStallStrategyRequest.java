/*
 * Request naming one stall by ID so that its strategy settings can be looked up.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

public class QueryStallStrategyRequest extends BaseRequest {

    /**
     * 档口Id
     */
    @Getter
    @Setter
    private Long stallId;

}
