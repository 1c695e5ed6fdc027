package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 预点菜详情
 *
 */
@Data
public class BookingOrderPreOrderDishInfoDto {

    /**
     * 菜单总价
     * 单位分
     */
    private Long totalFee;

    /**
     * 优惠后的价格
     * 单位分
     */
    private Long afterDiscountFee;

    /**
     * 总份数
     */
    private BigDecimal totalNum;

    /**
     * 预点菜订单备注
     */
    private List<String> orderNoteList;

    /**
     * 预点菜项
     */
    private List<BookingOrderDishItemDTO> dishItemList;
}
