package com.ralrolia.saas.pos.hall.cart.dto.item;

import lombok.Data;

/**
 * 人群影像
 */
@Data
public class CartCrowdImageDTO {

    // 人群类型 code
    private String crowdTypeCode;

    // 人群类型 名称
    private String crowdTypeName;

    // 人数
    private Integer dinerNumber;


}
