/*
 * Holds a card send total fee and its count, both starting at zero.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class CardSendInfo {
    private Long cardSendTotalFee = 0L;
    private Long cardSendNum = 0L;
}
