package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单更新结果，更新失败的产品信息
 */

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ShopBookFailModifyInfoDTO {

    /**
     * 称重菜产品列表
     */
    private List<ShopBookCartItemDTO> weighDishList;

    /**
     * 不满足最小起订量
     */
    private List<ShopBookCartItemDTO> notMinSaleDishList;

    /**
     * 不满足递增
     */
    private List<ShopBookCartItemDTO> notIncreSaleDishList;
}
