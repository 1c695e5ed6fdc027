/*
 * Builds the OrderTempDO record for a complete order by copying identifying and status fields from
 * its order model, embedding the whole complete model, and stamping the environment code of the
 * running server.
 */
package com.ralrolia.saas.kds.transform.order.impl;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.order.OrderDomainTransform;

import org.springframework.stereotype.Component;

@Component
public class OrderDomainTransformImpl implements OrderDomainTransform {

    @Override
    public OrderTempDO toOrderTempDO(CompleteOrderModel completeOrderModel) {

        OrderModel orderModel = completeOrderModel.getOrderModel();
        // Writes the environment code into the caller's order model as well, so the embedded
        // complete model carries the same code as the record.
        orderModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        OrderTempDO otdo = new OrderTempDO();
        otdo.setOrderId(orderModel.getOrderId());
        otdo.setOrderStatus(orderModel.getOrderStatus());
        otdo.setFulfillStatus(orderModel.getFulfillStatus());
        otdo.setKitchenOrderId(orderModel.getId());
        otdo.setOrderNo(orderModel.getOrderNo());
        otdo.setCompleteOrderModel(completeOrderModel);
        // Without a fulfill end time the field stays unset; otherwise it is stored as the string
        // that DateUtil.format returns.
        if (ObjectUtil.isNotNull(orderModel.getFulfillEndTime())) {
            otdo.setFulfillEndTime(DateUtil.format(orderModel.getFulfillEndTime()));
        }
        otdo.setShopId(orderModel.getShopId());
        otdo.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        return otdo;
    }
}
