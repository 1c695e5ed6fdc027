/*
 * Holds Long amounts, each paired with a String field named by appending Str, plus points and a
 * voucher count; Lombok generates accessors.
 */
package com.ralrolia.pos.promoprod.order;

import lombok.Data;

// 详情
@Data
public class AmountDetailDto {

    private Long realValue;
    private String realValueStr;

    private Long giftValue;
    private String giftValueStr;

    private Long preValue;
    private String preValueStr;

    private Long totalValue;
    private String totalValueStr;

    private Long pointValue;
    private Long voucherCount;

}
