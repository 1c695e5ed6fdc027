package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CreateOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

/**
 * Every step after buildSplitOrderModel takes the SplitOrderModel it returns. That one object is
 * what saving, printing both ticket kinds, splitting into tasks and updating the order share.
 * splitOrderAndBuildTask also needs a ParamContext and a CompleteOrderModel.
 */
public interface SplitOrderService {
    /** 构造执行的数据
     * @param createOrder createOrder
     * @return SplitOrderModel 拆单，建单，出单执行数据
     */
    SplitOrderModel buildSplitOrderModel(CreateOrderModel createOrder);

    /** 保存数据
     * @param splitOrder 拆单，建单，出单执行数据
     */
    void saveData(SplitOrderModel splitOrder);

    /** 订单出厨贴打印
     * @param splitOrder 拆单，建单，出单执行数据
     */
    void printFulfillTicket(SplitOrderModel splitOrder);

    /** 物料贴打印
     * @param splitOrder 拆单，建单，出单执行数据
     */
    void printMaterialTicket(SplitOrderModel splitOrder);

    /** 拆单并创建任务
     * @param splitOrder 拆单，建单，出单执行数据
     * @param paramContext paramContext
     * @param completeOrder completeOrder
     */
    void splitOrderAndBuildTask(SplitOrderModel splitOrder, ParamContext paramContext, CompleteOrderModel completeOrder);

    /** 更新物料出品状态
     * @param splitOrder splitOrder
     * @param order order
     */
    void updateOrderInfo(SplitOrderModel splitOrder, OrderModel order);
}
