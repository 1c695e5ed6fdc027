/*
 * Names one attach fee by id; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

@Data
public class QueryAttacheFeeDetailRequest extends CartBaseRequest {
    /**
     * 附加费ID
     */
    private String attachFeeId;
}
