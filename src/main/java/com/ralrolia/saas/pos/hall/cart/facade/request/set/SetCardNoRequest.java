/*
 * Mutable request bean carrying a single card number, a list of card-number entries and a card
 * type on top of the base cart request; every field starts null and nothing here checks that they
 * agree.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.cart.CardNoDTO;

import java.util.List;

public class SetCardNoRequest extends CartBaseRequest {

    private String cardNo;

    private List<CardNoDTO> cardNoDtoList;

    private String cardType;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public List<CardNoDTO> getCardNoDtoList() {
        return cardNoDtoList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through.
     */
    public void setCardNoDtoList(List<CardNoDTO> cardNoDtoList) {
        this.cardNoDtoList = cardNoDtoList;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
