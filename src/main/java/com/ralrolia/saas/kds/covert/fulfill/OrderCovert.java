/*
 * Declares the order mappings between the stored OrderDO, the in-memory OrderModel and the
 * outbound fulfil DTOs. Callers reach it through INSTANCE, which Mappers.getMapper resolves to
 * OrderCovertImpl by adding the Impl suffix to the interface name.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

import org.mapstruct.factory.Mappers;

/**
 * 订单转换
 */
public interface OrderCovert {

    OrderCovert INSTANCE = Mappers.getMapper(OrderCovert.class);


    OrderModel copy(OrderModel order);

    OrderModel covertOrderDoToModel(OrderDO orderDO);

    OrderDO covertOrderModelToDo(OrderModel orderModel);

    FulfillOrderDTO covertFulfillOrderDTO(OrderModel orderModel);


    KdsFulfillOrderDTO covertKdsFulfillOrderDTO(KdsFulfillOrderModel orderModel);
}
