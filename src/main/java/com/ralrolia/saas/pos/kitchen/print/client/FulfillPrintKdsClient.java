package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsCommonRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsOrderRequest;

/**
 * kds打印相关
 */
public interface FulfillPrintKdsClient {

    /**
     * kds订单打印，包括打印+排单
     */
    CommonBizResult<Boolean> batchOrderPrint(BatchPrintKdsOrderRequest request);

    /**
     * kds通用打印
     */
    CommonBizResult<Boolean> batchCommonPrint(BatchPrintKdsCommonRequest request);
}
