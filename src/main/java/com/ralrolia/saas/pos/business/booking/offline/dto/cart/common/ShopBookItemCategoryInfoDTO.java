package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜类目信息DTO
 */

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ShopBookItemCategoryInfoDTO {

    /**
     * 类目ID
     */
    private String itemCategoryId;

    /**
     * 类目名称
     */
    private String itemCategoryName;

    /**
     * 类目排序
     */
    private Integer itemCategorySort;
}
