package com.ralrolia.saas.fulfill.client.request.sync;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 插入同步订单 Request
 */
@Data
public class InsertKdsOrderSyncRequest extends BaseRequest {
    /**
     * 同步来的订单
     */
    List<KdsOrderSyncDTO> kdsOrders;
}
