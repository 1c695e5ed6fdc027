/*
 * Holds two take-out string constants whose values equal their own names.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

/**
 * 外卖常量类
 */
public class TakeAwayExtConstant {
    public static final String CUSTOMER_FLAG = "CUSTOMER_FLAG";
    public static final String SHOP_COLLECT_FLAG = "SHOP_COLLECT_FLAG";
}
