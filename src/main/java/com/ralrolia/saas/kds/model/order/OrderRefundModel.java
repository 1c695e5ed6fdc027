/*
 * Refund operation payload: the base operation fields plus the full order and the device ids that
 * get refund tips.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public class OrderRefundModel extends OrderOperateBaseModel {
    /**
     * Left out when fastjson serializes, so JSON output omits the full order.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    private List<String> refundTipDeviceIds;
}
