package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

import java.util.List;

/**
 * Temp-table storage keyed by order id; the save and delete methods are void, so they report no
 * affected-row count.
 */
public interface OrderTempRepository {

    /**
     * 从临时表删除
     * @param orderId
     * @param flag
     */
    void delFromTemp(String orderId, String flag);

    /**
     * 保存订单到临时表
     * @param order
     */
    void saveToTemp(CompleteOrderModel order);

    /**
     * 保存订单到临时表，并设置同步标记
     * @param orderData
     * @param unSyn synFlag=unSyn，是否需要同步
     */
    void saveToTempAndSetFlagInVersion(CompleteOrderModel orderData, String unSyn);

    /**
     * 根据订单id查询订单
     * @param orderId
     * @return
     */
    CompleteOrderModel queryFromTemp(String orderId);

    /**
     * 查询未同步的订单Id
     * @return
     */
    List<String> queryUnSynOrderIds();

    /**
     * ttl is a boxed Integer whose unit the signature does not fix; the result is a list of
     * strings.
     */
    List<String> clearFulfillFinishOrder(Integer ttl);
}
