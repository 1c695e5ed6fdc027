/*
 * Refund check outcome holding a code and a message; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund.RefundCheckResultEnum;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RefundCheckResult {
    /**
     * 错误码
     */
    private String code;

    /**
     * 错误信息
     */
    private String msg;


    public RefundCheckResult(RefundCheckResultEnum refundCheckResultEnum) {
        this.code = refundCheckResultEnum.getCode();
        this.msg = refundCheckResultEnum.getDesc();
    }
}
