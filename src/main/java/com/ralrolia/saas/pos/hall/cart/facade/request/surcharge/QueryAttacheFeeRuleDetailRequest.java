package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

/**
 * des：附加费规则详情入参
 *
 */
@Data
public class QueryAttacheFeeRuleDetailRequest extends CartBaseRequest {
    /**
     * 附加费ID
     */
    private String attachFeeId;
}
