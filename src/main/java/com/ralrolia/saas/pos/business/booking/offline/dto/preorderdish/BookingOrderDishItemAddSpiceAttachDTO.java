package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 加料菜附属分组产品DTO
 */

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BookingOrderDishItemAddSpiceAttachDTO {

    /**
     * SKU ID
     */
    private String childSkuId;

    /**
     * 产品名称
     */
    private String childName;

    /**
     * 产品数量
     */
    private BigDecimal childNum;
}
