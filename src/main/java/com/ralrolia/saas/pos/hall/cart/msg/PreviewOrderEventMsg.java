/*
 * Plain data holder for a preview-order change event; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.msg;

import lombok.Data;

@Data
public class PreviewOrderEventMsg {

    /**
     * 预点单id
     */
    private String orderId;

    /**
     * 预点单来源
     */
    private String orderSource;

    /**
     * 变更类型
     */
    private String changeType;

    /**
     * 操作来源
     */
    private String optSource;

}
