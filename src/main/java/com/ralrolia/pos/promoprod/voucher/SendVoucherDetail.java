/*
 * Pairs a voucher id with a count; Lombok generates the accessors.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

@Data
public class SendVoucherDetail {
    private String voucherId;
    private Integer voucherNum;
}
