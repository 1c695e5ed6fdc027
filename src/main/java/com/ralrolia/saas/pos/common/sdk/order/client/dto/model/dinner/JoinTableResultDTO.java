/*
 * Describes one order's place in a table join: its order number and id, the table it joined,
 * whether it is the main table, when it opened, and its cookbook.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Java serialization of this type also writes the table and orderCookbookInfo objects it refers
 * to.
 */
@Getter
@Setter
public class JoinTableResultDTO implements Serializable {

    /**
     * The order number and the order id are stored separately, and neither is derived from the
     * other here.
     */
    private String orderNo;
    /**
     * 加入的桌台号
     */
    private String joinTableNo;

    private String orderId;

    /**
     * This is a full table object, while joinTableNo above holds only a table number string.
     */
    private OrderTableDTO table;
    /**
     * 是否是主台，N/Y
     */
    private String mainTableFlag;
    /**
     * 开台时间
     */
    private String openTime;
    /**
     * 全局菜谱
     */
    private OrderCookbookInfoDTO orderCookbookInfo;
}
