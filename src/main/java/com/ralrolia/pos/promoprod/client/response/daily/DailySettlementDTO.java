/*
 * Gathers one day's settlement: card sale totals, nested store and store-send breakdowns, and two
 * lists of payment details.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

import lombok.Data;

@Data
public class DailySettlementDTO {
    /**
     * 卖卡信息
     */
    private Long sellCardTotalFee = 0L; // 总卖卡金额
    private Long sellCardNum = 0L; // 总卖卡数量

    /**
     * Stays null until set, as do the other object and list fields; only the Long fields start at
     * zero.
     */
    private RealStoreDTO realStoreDTO;

    private StoreSendDTO storeSendDTO;

    // 门店交易收款部分
    private List<PayDetailDTO> payData;

    // 门店交易付款部分
    private List<PayDetailDTO> payModeNameData;
}
