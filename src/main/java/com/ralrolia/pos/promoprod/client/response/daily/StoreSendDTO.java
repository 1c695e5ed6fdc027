/*
 * Groups the card collection, store delivery and member delivery summaries into one Lombok data
 * object.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class StoreSendDTO {
    private CardSendInfo cardSendInfo; // 收卡

    private StoreSendInfo storeSendInfo; // 门店配送

    private MemberSendInfo memberSendInfo; // 会员配送
}
