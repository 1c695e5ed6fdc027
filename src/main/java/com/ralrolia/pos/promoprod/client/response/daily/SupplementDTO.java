/*
 * Carries recharge figures; unlike StoreSendInfo, every field starts as null, and nothing here
 * derives totalValue from the others.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class SupplementDTO {
    private Long payCount; // 支付笔数

    private Long realValue;// 实充金额

    private Long giftValue; // 赠送金额

    private Long preValue; // 预存金额

    private Long totalValue; // 总充值金额
}
