/*
 * Response carrying a balance type code and a list of balance payment items, exposed through plain
 * getters and setters with no validation.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.setting.BalancePaymentItemDTO;

import java.util.List;

public class BalancePaymentResp {
    /**
     * Boxed Integer, so it stays null when unset rather than defaulting to zero.
     */
    private Integer balanceType;

    private List<BalancePaymentItemDTO> itemList;

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    public List<BalancePaymentItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<BalancePaymentItemDTO> itemList) {
        this.itemList = itemList;
    }
}
