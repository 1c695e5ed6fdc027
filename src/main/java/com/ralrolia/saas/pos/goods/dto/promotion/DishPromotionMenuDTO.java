/*
 * Bundles a list of dish promotions with the interval before that list is fetched again; both are
 * plain fields with no defaults, so each is null until set.
 */
package com.ralrolia.saas.pos.goods.dto.promotion;

import java.util.List;

public class DishPromotionMenuDTO {

    /**
     * 促销活动信息
     */
    private List<DishPromotionDTO> promotionActivityList;
    /**
     * 促销活动清单获取间隔
     */
    private Long nextRefreshInterval;

    public List<DishPromotionDTO> getPromotionActivityList() {
        return promotionActivityList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setPromotionActivityList(List<DishPromotionDTO> promotionActivityList) {
        this.promotionActivityList = promotionActivityList;
    }

    public Long getNextRefreshInterval() {
        return nextRefreshInterval;
    }

    public void setNextRefreshInterval(Long nextRefreshInterval) {
        this.nextRefreshInterval = nextRefreshInterval;
    }
}
