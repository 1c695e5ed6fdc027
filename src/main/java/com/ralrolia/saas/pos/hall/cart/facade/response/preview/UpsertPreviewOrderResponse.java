/*
 * Reports whether a preview order write succeeded and which order number it concerned.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import lombok.Data;

/**
 * upsertResult is a primitive, so it reads false until set.
 */
@Data
public class UpsertPreviewOrderResponse {

    /**
     * 写入结果
     */
    @OpenField
    private boolean upsertResult;

    /**
     * 订单号
     */
    @OpenField
    private String orderId;

}
