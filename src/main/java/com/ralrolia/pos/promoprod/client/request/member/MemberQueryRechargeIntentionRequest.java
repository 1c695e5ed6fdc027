/*
 * Asks about a member's recharge intention by customer ID, optionally narrowed to one card. Lombok
 * makes the getters, equality and string form, and the explicit setters just assign, so no value
 * is checked.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Package: com.ralrolia.pos.promoprod.client.request.member
 */
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class MemberQueryRechargeIntentionRequest extends BasePromoRequest {
    private String customerId;

    /**
     * 是否支持多会员卡,默认false
     */
    private boolean supportMultipleCards;

    /**
     * 卡id
     */
    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * This is a primitive, so an unset request carries false rather than null.
     */
    public void setSupportMultipleCards(boolean supportMultipleCards) {
        this.supportMultipleCards = supportMultipleCards;
    }
}
