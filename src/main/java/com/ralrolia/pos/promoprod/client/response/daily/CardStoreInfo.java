/*
 * Pairs a fee with a count; both start at zero, so a new instance reads 0 rather than null.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class CardStoreInfo {
    private Long cardStoreFee = 0L; // 储值卡充值金额
    private Long cardStoreNum = 0L; // 储值卡充值笔数
}
