/*
 * Holds one accessory attached to an order item, with its count and unit kept as strings.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

@Data
public class OrderCallItemPropDTO {
    /**
     * 配件ID
     */
    private String propId;

    /**
     * 配件名称
     */
    private String propName;

    /**
     * 配件数量
     */
    private String propNum;

    /**
     * 单位名称
     */
    private String unitName;
}
