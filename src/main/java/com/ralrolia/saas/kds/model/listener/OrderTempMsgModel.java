package com.ralrolia.saas.kds.model.listener;

import lombok.Data;

/**
 * 订单临时数据变更消息
 */
@Data
public class OrderTempMsgModel {
    /**
     * 订单id
     */
    private String orderId;
}
