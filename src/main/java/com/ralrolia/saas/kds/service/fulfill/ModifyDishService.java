package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 改菜服务类
 * </p>
 *
 */
public interface ModifyDishService {


    /**
     * 改菜逻辑处理接口
     * @param modifyDish 改菜请求参数
     * @param orderItemMap 请求数据
     * @param modifyOrderItemFromDb 不在请求中的其余数据
     */
    void modifyDish(ModifyDishModel modifyDish, Map<String, List<OrderItemModel>> orderItemMap,
                    ModifyOrderItemModel modifyOrderItemFromDb);

    /**
     * 构建改菜消息体
     *
     * @param modifyOrderItemFromDb 不在请求中的其余数据
     * @return 需要改菜的菜品信息
     */
    List<OrderItemModel> getModifyOrderItems(ModifyOrderItemModel modifyOrderItemFromDb);

    /**
     * 构建改菜保存数据
     * 改菜逻辑
     * 除去 toC 的改菜逻辑：确认改菜后生成打印小票信息以及语音播报信息
     * 1. 撤退单：
     *  时间大于2S:
     *  1.1 退菜成功 -- 给原始MQ消息中的任务流改菜时间
     *  时间小于2S:
     *  1.1 退菜成功 -- 原先任务流状态非接单&&非完成:
     *              创建任务流，对应任务项
     *              原先任务流状态接单或未完成:
     *              删除任务流，对应任务项
     *  1.2 退菜失败 -- 任务流创建时间大于2S，任务流的改菜时间修改为退菜的修改时间
     *
     * 2. 修改口味标签是采用 warn 扣减方案，修改口味数据的时候需要按照之前规则生成
     *
     * @param orderItemRepository 需要保存的其他信息
     * @param taskDetailRepository 需要保存的其他信息
     * @param taskFlowRepository 需要保存的其他信息
     */
    void saveData(OrderItemRepository orderItemRepository, TaskDetailRepository taskDetailRepository,
                  TaskFlowRepository taskFlowRepository);

    /**
     * 构建打印小票信息 -- 制作退菜降能数据
     *
     * @param completeOrders 出餐信息
     * @param modifyOrderItem 打印信息数据
     * @return 小票事件
     */
    TicketEventModel buildFulfillTicketEvent(List<CompleteOrderModel> completeOrders,
                                             ModifyOrderItemModel modifyOrderItem);

    /**
     * 构建语音播报数据 -- 制作退菜降能数据
     *
     * @param modifyOrderItem 退菜降能数据
     * @return 语音事件
     */
    SpeechEventModel buildFirstTaskSpeechEvent(ModifyOrderItemModel modifyOrderItem);

    /**
     * 构建退菜钱打印小票
     *
     * @param modifyOrderItem 改菜订单项
     * @return 打印小票事件
     */
    TicketEventModel buildRefundSideTicketEvent(ModifyOrderItemModel modifyOrderItem);

    /**
     * 构建催菜播报数据
     *
     * @param modifyOrderItem 播报消息体
     * @return 播报事件
     */
    SpeechEventModel buildUrgingDishSpeechEvent(ModifyOrderItemModel modifyOrderItem);

    /**
     * 构建叫菜播报数据
     *
     * @param modifyOrderItem 播报消息体
     * @return 播报事件
     */
    SpeechEventModel buildCallDishSpeechEvent(ModifyOrderItemModel modifyOrderItem);
}
