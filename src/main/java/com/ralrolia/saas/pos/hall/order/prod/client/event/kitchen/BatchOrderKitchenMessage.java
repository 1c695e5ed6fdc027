/*
 * Serializable type with no fields; the fixed serialVersionUID of 1 keeps its serialized form
 * stable.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen;

import java.io.Serializable;

/**
 * 订单发往后厨的消息基类，各类后厨消息（通知、退菜、重打）继承它
 */
public class BatchOrderKitchenMessage implements Serializable {

    private static final long serialVersionUID = 1L;
}
