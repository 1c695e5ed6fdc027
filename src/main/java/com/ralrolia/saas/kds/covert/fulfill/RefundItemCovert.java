/*
 * Declares the refund item conversions: copying a refund item, building one from an order item or
 * a stored RefundItemDO row, and building the refund print model. Callers reach it through
 * INSTANCE from Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * 菜品转换
 */
public interface RefundItemCovert {

    RefundItemCovert INSTANCE = Mappers.getMapper(RefundItemCovert.class);

    RefundItemModel copy(RefundItemModel orderItem);

    RefundItemModel covertRefundItemModel(OrderItemModel orderItem);

    /**
     * covertFulfillItemDO2Model is overloaded, so a single RefundItemDO selects this method and a
     * List selects the list version below.
     */
    RefundItemModel covertFulfillItemDO2Model(RefundItemDO fulfillItemDO);

    /**
     * 封装退菜数据
     * @param refundItemDOS 退菜信息
     * @return 退菜菜品
     */
    List<RefundItemModel> covertFulfillItemDO2Model(List<RefundItemDO> refundItemDOS);

    /**
     * 封装退菜数据
     * @param orderItemModel 订单菜品
     * @return 退菜菜品
     */
    RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel);
}
