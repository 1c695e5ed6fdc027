/*
 * One level band: a shop count, a description and two BigDecimal bounds. Several of these make up
 * LevelDTO's list.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class ShopLevelDTO {

    private Long shopCount;

    private String levelDesc;

    /**
     * Both bounds may be null. Nothing here requires leftValue to be less than or equal to
     * rightValue.
     */
    private BigDecimal leftValue;

    private BigDecimal rightValue;

    public void setShopCount(Long shopCount) {
        this.shopCount = shopCount;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setLeftValue(BigDecimal leftValue) {
        this.leftValue = leftValue;
    }

    public void setRightValue(BigDecimal rightValue) {
        this.rightValue = rightValue;
    }
}
