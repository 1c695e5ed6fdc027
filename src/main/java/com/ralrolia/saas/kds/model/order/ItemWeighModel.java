/*
 * Carries the inputs for weighing one order item: tenant, operator, station, device, the item, its
 * divided parent and single items, and beforeWeighNum.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates accessors, equals and hashCode; callSuper = false makes equality ignore
 * inherited OrderOperateBaseModel fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ItemWeighModel extends OrderOperateBaseModel {
    private String enterpriseId;
    private UserInfo userInfo;
    private Long stationId;           //档口id
    private String deviceId;          //设备id
    private OrderItemModel orderItemModel;
    private OrderItemModel divideParentItemModel;
    private List<OrderItemModel> divideSingleItemModels;
    private BigDecimal beforeWeighNum;
    CompleteOrderModel completeOrder;
}
