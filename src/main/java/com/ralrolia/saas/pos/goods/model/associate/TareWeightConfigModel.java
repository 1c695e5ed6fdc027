package com.ralrolia.saas.pos.goods.model.associate;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 皮重配置
 */
@Data
@ToString
@EqualsAndHashCode
public class TareWeightConfigModel implements Serializable {

    /**
     * 皮重名称
     */
    private String tareWeightName;

    /**
     * 重量
     */
    private BigDecimal weight;

    /**
     * 是否为默认
     */
    private String defaultFlag;
}
