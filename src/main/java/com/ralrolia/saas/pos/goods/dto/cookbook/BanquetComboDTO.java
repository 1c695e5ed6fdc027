/*
 * Describes one combo dish: its id, name and types, a sell price as a Long and as a String, a
 * discount flag, and the items it contains.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BanquetComboDTO {

    /**
     * 菜品ID
     */
    private String dishId;

    /**
     * 菜品名称
     */
    private String dishName;

    /**
     * 菜品类型
     */
    private String dishType;

    private String dishExtType;

    private Long  sellPrice;

    private String sellPriceStr;

    /**
     * 可否打折标识
     */
    private String discountFlag;

    /**
     * Has no initializer, so it stays null until set rather than starting as an empty list.
     */
    private List<BanquetComboDetailDTO> banquetComboDetailList;

}
