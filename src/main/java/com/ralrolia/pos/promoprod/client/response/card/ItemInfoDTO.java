/*
 * Wraps the list of period items for a card template, stores and returns that list reference as
 * given, and prints it through the list's own toString.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import java.util.List;

public class ItemInfoDTO {

    // 期间商品信息
    private List<PeriodItemInfoDTO> periodItems;

    public List<PeriodItemInfoDTO> getPeriodItems() {
        return periodItems;
    }

    public void setPeriodItems(List<PeriodItemInfoDTO> periodItems) {
        this.periodItems = periodItems;
    }

    @Override
    public String toString() {
        return "ItemInfoDTO [periodItems=" + periodItems + "]";
    }
}
