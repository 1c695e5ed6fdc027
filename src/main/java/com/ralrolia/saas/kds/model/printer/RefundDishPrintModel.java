package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @描述: 退款菜品打印model
 **/
@Data
public class RefundDishPrintModel extends OrderItemModel {
    /**
     * 序号
     */
    private String serialNo;
    /**
     * 系统履约单号
     */
    private String fulfillCode;
    /**
     * 退款的商品数量
     */
    private BigDecimal refundItemNum;
}
