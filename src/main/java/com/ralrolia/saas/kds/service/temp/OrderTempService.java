/*
 * Contract for writing kitchen orders to a temporary store and later flushing them to the main
 * database.
 */
package com.ralrolia.saas.kds.service.temp;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

import java.util.List;

public interface OrderTempService {

    /**
     * 保存到正式库
     *
     * @param orderId
     * @param fulfilling 是否设置未Kds制作中的单
     */
    void doSaveToDb(String orderId, boolean fulfilling);

    void doSaveToTemp(CompleteOrderModel model);

    /**
     * Returns false and writes nothing when the cached order's version is not the given version.
     */
    boolean doSaveToTempByVersion(CompleteOrderModel model, Long version);

    List<String> queryUnSaveDbOrderIds();

}
