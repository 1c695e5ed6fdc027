/*
 * Carries one attachment item ID and its quantity as an exact BigDecimal.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Instances appear in a print order item's addItemPropList.
 */
@Data
public class KposPrintAttributeModel {

    /**
     * 需要打印商品的附加信息项ID
     */
    @Setter
    private String orderItemAttachId;

    /**
     * 订单项的数量
     */
    @Setter
    private BigDecimal quantity;
}
