/*
 * Reverse pre-check result flagging whether the order crosses a business date.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import lombok.Data;

@Data
public class ReversePreCheckResult {
    /**
     * 是否跨营业日
     */
    private Boolean crossBusinessDate;
}
