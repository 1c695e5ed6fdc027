/*
 * Describes one tare-weight option with a name, a weight and a Y/N default flag; Lombok supplies
 * the getters and toString.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import lombok.Getter;
import lombok.ToString;

import java.math.BigDecimal;

@ToString(callSuper = true)
public class TareWeightConfigDTO {

    /**
     * 皮重(适用于秤)
     */
    @Getter
    private String tareWeightName;

    /**
     * 重量(保留2位小数)
     */
    @Getter
    private BigDecimal weight;

    /**
     * 默认皮重 Y是 N否
     */
    @Getter
    private String defaultFlag;

    public void setTareWeightName(String tareWeightName) {
        this.tareWeightName = tareWeightName;
    }

    /**
     * Stores the weight as given; no rounding or scale is applied here, so two decimals holds only
     * if callers supply it.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
