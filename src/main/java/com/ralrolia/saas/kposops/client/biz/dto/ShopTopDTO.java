/*
 * One shop's row in a ranking, giving its id and name, a three-level business classification, and
 * the ranking value and type. It also holds the change compared with the previous day.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class ShopTopDTO {


    private String shopId;

    private String shopName;

    /**
     * The three bizTypeLevel fields run from broadest to narrowest classification and are
     * independent strings, with no link checked between them.
     */
    private String bizTypeLevel1;

    private String bizTypeLevel2;

    private String bizTypeLevel3;

    /**
     * 排行榜值
     */
    private String topValue;

    /**
     * 排行榜类型
     */
    private String topType;

    /**
     * 较前一天的变化值
     */
    private String prevDayRate;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBizTypeLevel1(String bizTypeLevel1) {
        this.bizTypeLevel1 = bizTypeLevel1;
    }

    public void setBizTypeLevel2(String bizTypeLevel2) {
        this.bizTypeLevel2 = bizTypeLevel2;
    }

    public void setBizTypeLevel3(String bizTypeLevel3) {
        this.bizTypeLevel3 = bizTypeLevel3;
    }

    /**
     * topValue and prevDayRate are Strings, so any numeric formatting or parsing happens outside
     * this class.
     */
    public void setTopValue(String topValue) {
        this.topValue = topValue;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    public void setPrevDayRate(String prevDayRate) {
        this.prevDayRate = prevDayRate;
    }
}
