/*
 * Asks to release assets frozen for an order; it repeats the freeze request's identifying fields
 * but has no asset lists, customer or amount.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class UnFreezeAssetSimpleReq extends BaseRequest {

    /**
     * 订单号
     */
    private String orderId;
    /**
     * 订单操作key
     */
    private String assetOperateKey;
    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    private String posOrderId;

    private String cartId;
}
