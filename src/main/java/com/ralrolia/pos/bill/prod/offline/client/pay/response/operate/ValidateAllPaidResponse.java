/*
 * Lombok generates accessors, equals, hashCode, toString and both constructors for two Boolean
 * results. The all-args constructor takes them in declaration order: one-order-one-payment mode
 * first, then fully paid.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ValidateAllPaidResponse {
    /**
     * 是否是一单一付
     */
    private Boolean validOnePayMode;
    /**
     * 是否是支付完成
     */
    private Boolean hasAllPaid;
}
