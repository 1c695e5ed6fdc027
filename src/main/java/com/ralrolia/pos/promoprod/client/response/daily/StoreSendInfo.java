/*
 * Holds a store delivery total and count, both starting at zero rather than null.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class StoreSendInfo {
    private Long storeSendTotalFee = 0L; // 配送总额

    private Long storeSendNum = 0L; // 配送笔数
}
