/*
 * Lombok-generated accessors carry one cart item's identity and a Boolean match result that stays
 * null until set, giving three states.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PromoAssociateItemDTO {

    // 购物车项id
    private String cartItemId;

    // 商品名称
    private String itemName;

    // 商品类型
    private String itemType;

    // 商品编码
    private String itemId;

    // 商品skuId
    private String skuId;

    // 匹配结果
    private Boolean matchResult;

}
