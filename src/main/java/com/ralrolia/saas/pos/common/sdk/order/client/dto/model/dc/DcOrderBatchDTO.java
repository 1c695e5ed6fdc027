/*
 * Groups one order batch with its item lines and a fulfilled flag. hasFulfillBatch is a primitive
 * boolean, so it reads false unless set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderBatchDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单批次及其商品行
 */
@Data
public class DcOrderBatchDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 批次信息
     */
    private PosOrderBatchDTO orderBatch;

    /**
     * 批次下的商品行
     */
    private List<PosOrderItemDTO> orderItemList;

    /**
     * 是否已履约的批次
     */
    private boolean hasFulfillBatch;
}
