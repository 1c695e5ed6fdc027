/*
 * Identifies a sub-order to delete by shop, order number, sub-order number and product code. All
 * four are strings, so shopId is a String here, not a Long.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

/**
 * 删除子单
 */
@Data
public class DeleteSubOrderRequest extends BaseRequest {

    private String shopId;

    private String orderNo;

    private String subOrderNo;

    private String productCode;
}
