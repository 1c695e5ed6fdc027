/*
 * Declares synchronisation of pay data. It copies temporary records into the main tables, deletes
 * temporary records, pulls online payments into offline tables, and rolls back the pay domain for
 * an order.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.ReversePayDomainByOrderIdRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.SyncDeletePayDomianRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.SyncTempToMianRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * syncTemp2Main returns the raw CommonBizResult type, so its payload type is not fixed by the
 * signature. syncOnlinePaymentInfo takes a plain BaseRequest and returns a Void payload.
 */
public interface PaySyncClient {

    /**
     * 临时表数据同步到主表
     *
     * @param syncTempToMianRequest
     * @return
     */
    CommonBizResult syncTemp2Main(SyncTempToMianRequest syncTempToMianRequest);

    /**
     * 临时表数据同步删除
     *
     * @param syncDeletePayDomianRequest
     * @return
     */
    CommonBizResult<Boolean> syncDeleteTemp(SyncDeletePayDomianRequest syncDeletePayDomianRequest);

    /**
     * 同步线上收款单到线下表
     *
     * @param syncOnlinePyamentRequest
     * @return
     */
    CommonBizResult<Void> syncOnlinePaymentInfo(BaseRequest syncOnlinePyamentRequest);

    /**
     * 根据orderId回滚支付领域相关（清理支付和详情，并且同时状态还原（单，商品，子商品等状态））
     *
     * @param reversePayDomainByOrderIdRequest
     * @return
     */
    CommonBizResult<Boolean> reversePayDomainByOrderId(ReversePayDomainByOrderIdRequest reversePayDomainByOrderIdRequest);
}
