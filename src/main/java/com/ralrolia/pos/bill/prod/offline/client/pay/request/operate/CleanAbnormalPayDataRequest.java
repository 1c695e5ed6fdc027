/*
 * Carries the order ids whose abnormal pay data outerCleanAbnormalData should clean.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is true, equals and hashCode also compare BaseRequest's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CleanAbnormalPayDataRequest extends BaseRequest {

    /**
     * 订单号列表
     */
    private List<String> orderIds;
}
