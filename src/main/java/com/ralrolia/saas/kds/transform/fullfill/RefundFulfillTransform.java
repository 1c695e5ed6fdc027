package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;

import java.util.List;

/**
 * 退款转换类
 */
public interface RefundFulfillTransform {


    /**
     * 转换成退款信息
     * @param orderItemModel 订单项
     * @param refundModel 退款信息
     * @return 退款信息
     */
    RefundItemModel toRefundItemModel(OrderItemModel orderItemModel, RefundItemModel refundModel);

    /**
     * 转换成多口退款信息
     * @param orderItemModel 订单项
     * @return 退款信息
     */
    RefundItemModel toMultiMainRefundItemModel(OrderItemModel orderItemModel);

    /**
     * 转化成退菜打印信息
     * @param male 主单
     * @param dishItems 对应菜品项
     * @return 打印信息
     */
    RefundDishPrintModel toRefundDishPrintModel(OrderItemModel male, List<OrderItemModel> dishItems);


}
