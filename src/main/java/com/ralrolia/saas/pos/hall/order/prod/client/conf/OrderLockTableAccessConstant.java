package com.ralrolia.saas.pos.hall.order.prod.client.conf;

/**
 * 订单锁定餐桌
 */
public class OrderLockTableAccessConstant {
    /**
     * 变量取值，锁定餐桌操作人姓名
     */
    public static final String VAR_LOCK_USER_NAME = "{lockUserName}";

}
