package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;
import lombok.Setter;

/**
 * 换桌
 */
@Getter
@Setter
public class ChangeTableModel extends OrderOperateBaseModel {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 桌台id
     */
    private String tableId;
    /**
     * 桌台名称
     */
    private String tableName;
    /**
     * 取餐号
     */
    private String mealCode;
    /**
     * 拼桌号
     */
    private Integer togetherTableNum;
    /**
     * 换桌的订单
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;
}
