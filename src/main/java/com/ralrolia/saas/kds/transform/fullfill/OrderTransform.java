package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

import java.util.List;
import java.util.Map;

/**
 * 订单相关转换器
 */
public interface OrderTransform {

    /**
     * 转换DTO
     * @param orderModel 订单
     * @return 指定店铺接单DTO
     */
    FulfillOrderDTO toFulfillOrderDTO(OrderModel orderModel);

    /**
     * 转换DTO
     * @param orderModels 订单
     * @return 指定店铺接单DTOs
     */
    List<FulfillOrderDTO> toFulfillOrderDTOs(List<OrderModel> orderModels);

    /**
     * 转换成前端参数
     * @param batchModel 任务批量信息
     * @return 后端返回参数
     */
    FulfillOrderBatchDTO transOrderBatchDTO(TaskOrderItemModel batchModel);

    /**
     * 转换订单流程详情
     * @param batchModel 批量信息
     * @return 订单Dto
     */
    FulfillOrderBatchNewDTO  convertOrderBatchDto(TaskOrderItemModel batchModel);

    /**
     * 转换订单流程详情
     * @param orderModel 订单信息
     * @return 订单Dto
     */
    FulfillOrderBatchDTO  transOrderFulfillItemDto(OrderModel orderModel);

    /**
     * 转换订单流程详情
     * @param orderModels 订单信息
     * @return 订单Dto
     */
    List<FulfillOrderBatchDTO>  transOrderFulfillItemDtos(List<OrderModel> orderModels);

    /**
     * 转换前端订单展示Model
     * @param orderModel 订单信息
     * @return 前端展示订单Model
     */
    FulfillOrderNewDTO convertOrderDto(TaskOrderItemModel orderModel);

    /**
     * 构建空的桌台信息
     * @param areaModelMap 区域信息
     * @param tableModels 桌台信息
     * @return 桌台信息
     */
    Map<String, FulfillTableModel> buildEmptyFulfillTableModels(Map<String, TableAreaModel> areaModelMap, List<TableModel> tableModels);

    /**
     * 根据前端参数，补充相关数据
     * @param taskTableItemModel 任务桌台信息
     * @param tableAreaModel 桌台区域信息
     * @param tableModel 桌台信息
     * @return 前端展示模型
     */
    FulfillTableModel toFulfillTableModel(TaskTableItemModel taskTableItemModel, TableAreaModel tableAreaModel, TableModel tableModel);

    /**
     * 转换成前端展示
     * @param kdsFulfillOrderModels 任务桌台集合
     * @return 前端参数
     */
    List<KdsFulfillOrderDTO> toKdsFulfillOrderDTOs(List<KdsFulfillOrderModel> kdsFulfillOrderModels);

    /**
     * 转换成前端展示
     * @param kdsFulfillOrderModel 任务桌台
     * @return 前端参数
     */
    KdsFulfillOrderDTO toKdsFulfillOrderDTOs(KdsFulfillOrderModel kdsFulfillOrderModel);

    /**
     * 转换成KDS桌台接单信息
     * @param model 口碑订单内容
     * @return KDS展示项
     */
    KdsFulfillOrderModel toKdsFulfilOrderModel(TaskTableItemModel model);

    /**
     * 转换成前端出餐DTO
     * @param fulfillTableModel 桌台信息
     * @return 出餐DTO
     */
    FulfillTableDTO toFulfillTableDTO(FulfillTableModel fulfillTableModel);

    /**
     * 转换成前端出餐DTOs
     * @param fulfillTableModels 桌台信息
     * @return 出餐DTOs
     */
    List<FulfillTableDTO> toFulfillTableDTOs(List<FulfillTableModel> fulfillTableModels);

    /**
     * 转换订单DO到Model
     *
     * @param orderDO 订单DO
     * @return 订单Model
     */
    OrderModel transOrderDoToModel(OrderDO orderDO);

    /**
     * 转换订单DO到Model
     *
     * @param orderDOs 订单DO
     * @return 订单Model
     */
    List<OrderModel> transOrderDosToModels(List<OrderDO> orderDOs);

    /**
     * 转换订单Model到Do
     *
     * @param order 订单Model
     * @return 订单Do
     */
    OrderDO transOrderModelToDo(OrderModel order);

    /**
     * 转换订单Model到Do
     *
     * @param orders 订单Model
     * @return 订单Do
     */
    List<OrderDO> transOrderModelsToDos(List<OrderModel> orders);

    /**
     * 转换订单Model到Do
     *
     * @param order 订单Model
     * @return 订单Do
     */
    OrderDO transSyncOrderModelToDo(OrderModel order);

    /**
     * 转换订单Model到Do
     *
     * @param orders 订单Model
     * @return 订单Do
     */
    List<OrderDO> transSyncOrderModelsToDos(List<OrderModel> orders);

    /**
     * 深拷贝
     * @param order 订单信息
     * @return 深拷贝对象
     */
    OrderModel copy(OrderModel order);
}
