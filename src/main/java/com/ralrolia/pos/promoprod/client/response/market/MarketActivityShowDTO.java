/*
 * Wraps a list of promotion display entries; the list reference is stored and returned as given,
 * so it reads as null when never set.
 */
package com.ralrolia.pos.promoprod.client.response.market;

import com.ralrolia.pos.promoprod.client.response.promotion.PromotionShowDTO;

import java.util.List;

public class MarketActivityShowDTO {

    private List<PromotionShowDTO> promotionList ;

    public List<PromotionShowDTO> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionShowDTO> promotionList) {
        this.promotionList = promotionList;
    }
}
