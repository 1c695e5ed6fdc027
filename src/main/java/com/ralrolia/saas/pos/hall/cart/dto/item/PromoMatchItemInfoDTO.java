/*
 * Lombok @Data holder for two string fields, with generated accessors.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import lombok.Data;

@Data
public class PromoMatchItemInfoDTO {
    // 商品名称
    private String itemName;
    // 商品类型
    private String itemType;
}
