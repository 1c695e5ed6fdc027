/*
 * Carries one voucher task record; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

@Data
public class PosVoucherTaskDTO {
    private Long id;
    private String requestId;
    private String shopId;
    private String requestContent;
}
