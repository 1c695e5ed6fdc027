/*
 * Pairs the real store total with a count, both defaulting to zero.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class RealStoreInfo {
    private Long realStoreTotalFee = 0L; // 实收总数额
    private Long realStoreNum = 0L;
}
