/*
 * Lombok @Data holder that carries the same shop and brand ids as KposShopTagDTO, plus a tag code,
 * a target code and a statistics value.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class KposShopTagTargetDetailDTO {
    private Long shopId;
    private Long kryShopId;
    private Long brandId;
    private Long kryBrandId;
    private String tagCode;
    private String targetCode;
    /**
     * Lombok's generated equals compares this field with BigDecimal.equals, so scores 1.0 and 1.00
     * make two objects unequal.
     */
    private BigDecimal score;
    private String tagStatisticsValue;
}
