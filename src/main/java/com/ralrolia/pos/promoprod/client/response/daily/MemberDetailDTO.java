/*
 * Carries member order details together with store, store-send and card fees and the payment
 * details.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, so equals and hashCode stay identity-based; lists start
 * null, fees at zero.
 */
@Getter
@Setter
public class MemberDetailDTO {
    /**
     * 会员交易信息
     */
    private List<PosMemberOrderDTO> posMemberOrderDTOS;

    // 门店
    private Long storeFee = 0L; // 金额
    private Long storeSendFee = 0L; // 金额

    //会员卡
    private Long cardFee = 0L; // 金额

    private List<PayDetailDTO> payData; // 收款付款部分

}
