package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import lombok.Data;

import java.util.List;

/**
 * 套餐sku子菜品组信息
 *
 * @filename BookingOrderDishItemComboGroupDTO.java
 */
@Data
public class BookingOrderDishItemComboGroupDTO {
    /**
     * 子商品组ID
     */
    private String comboGroupId;

    /**
     * 子商品组名称
     */
    private String comboGroupName;

    /**
     * 套餐sku子sku列表
     */
    private List<BookingOrderDishItemComboChildDTO> comboChildList;
}
