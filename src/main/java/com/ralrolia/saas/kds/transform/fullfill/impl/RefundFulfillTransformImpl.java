/*
 * Builds refund item models and refund print models from order items for dish refunds. Two factory
 * methods start a refund row at zero refunded quantity and tag it with fixed join and refund
 * types: a main row for a joined item, or a multi-eating main row for a dish refund. The print
 * method decides the printed refund quantity from the item's fulfill status. Each method starts
 * from a RefundItemCovert result and overlays fields from the order item.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.covert.fulfill.RefundItemCovert;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.transform.fullfill.RefundFulfillTransform;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RefundFulfillTransformImpl implements RefundFulfillTransform {

    @Override
    public RefundItemModel toRefundItemModel(OrderItemModel orderItemDO, RefundItemModel itemModel) {
        // Works on a copy of itemModel, so the passed refund model is left unchanged. Name, unit,
        // quantity and spice data then come from the order item.
        RefundItemModel model = RefundItemCovert.INSTANCE.copy(itemModel);
        model.setWeighDishFlag(orderItemDO.getWeighDishFlag());
        model.setSkuName(orderItemDO.getSpuName());
        model.setUnitName(orderItemDO.getUnitName());
        model.setItemNum(orderItemDO.getItemNum());
        model.setRefundItemNum(BigDecimal.ZERO);
        model.setRefundAddSpice(orderItemDO.getRefundAddSpice());
        model.setRefundAddSpiceReason(orderItemDO.getRefundAddSpiceReason());
        // The order item becomes the main item of a join refund. The refunded quantity starts at
        // zero.
        model.setMainOrderItemId(orderItemDO.getOrderItemId());
        model.setJoinItemType(JoinItemTypeEnum.MAIN.getCode());
        model.setRefundType(RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode());
        model.setRefundAddSpice(orderItemDO.getRefundAddSpice());
        return model;
    }

    @Override
    public RefundItemModel toMultiMainRefundItemModel(OrderItemModel mainItem) {
        // Unlike toRefundItemModel, the row is mapped directly from the main item, with no
        // existing refund model.
        RefundItemModel refundItemModel = RefundItemCovert.INSTANCE.covertRefundItemModel(mainItem);
        refundItemModel.setSkuName(mainItem.getSpuName());
        refundItemModel.setRefundItemNum(BigDecimal.ZERO);
        refundItemModel.setMainOrderItemId(mainItem.getOrderItemId());
        refundItemModel.setJoinItemType(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode());
        refundItemModel.setRefundType(RefundItemTypeEnum.REFUND_DISH.getCode());
        return refundItemModel;
    }

    @Override
    public RefundDishPrintModel toRefundDishPrintModel(OrderItemModel orderItemDO, List<OrderItemModel> joinItems) {
        RefundDishPrintModel printModel = RefundItemCovert.INSTANCE.covertRefundDishPrintModel(orderItemDO);
        printModel.setJoinItems(joinItems);
        // A finished item prints a refund quantity of 0. Any other status prints the full
        // quantity, so an unfinished item with itemNum 2 prints 2.
        if (OrderItemHelper.isFulfillFinish(orderItemDO.getFulfillStatus())) {
            printModel.setRefundItemNum(BigDecimal.ZERO);
        } else {
            printModel.setRefundItemNum(orderItemDO.getItemNum());
        }
        return printModel;
    }


}
