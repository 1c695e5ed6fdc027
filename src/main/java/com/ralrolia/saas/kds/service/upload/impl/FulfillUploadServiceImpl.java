/*
 * Gathers the orders waiting for upload and packs each kitchen order with its items, task details,
 * tasks and task flows. The data flows in a chain. Orders give kitchen order ids, which give
 * items. Item ids give task details. Detail ids give task flows, and detail task ids give tasks.
 * Lookup maps are then built and every item is filed under its kitchen order. A separate call sets
 * the upload flag to Y on the given order ids.
 */
package com.ralrolia.saas.kds.service.upload.impl;

import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.upload.FulfillUploadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillUploadServiceImpl implements FulfillUploadService {

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskService taskService;

    @Override
    public List<FulfillOrderUploadModel> getUploadOrders() {
        // An empty result ends the method here, so none of the item, detail, flow or task queries
        // run.
        List<OrderModel> orders = orderService.getUploadOrders();

        if (CollectionUtil.isEmpty(orders)) {
            return ListUtil.empty();
        }

        List<String> kitchenOrderIds = OrderHelper.getKitchenOrderIds(orders);
        List<OrderItemModel> items = orderItemService.getOrderItemsByKitchenOrderIds(kitchenOrderIds);


        List<String> kitchenOrderItemIds = orderItemService.getKitchenOrderItemIds(items);
        List<TaskDetailModel> taskDetails =  taskDetailService.getTaskDetailsByKitchenOrderItemIds(kitchenOrderItemIds);

        List<String> taskDetailIds = taskDetailService.getTaskDetailIds(taskDetails);
        List<TaskFlowModel> taskFlows = taskFlowService.getTaskFlowsByTaskDetailIds(taskDetailIds);

        List<String> taskIds = taskDetailService.getTaskIds(taskDetails);
        List<TaskModel> tasks = taskService.getTasksByIds(taskIds);

        // Lookups are done by item.getKitchenOrderId() below, so an order missing from this map
        // leaves a null order model in its bundle.
        Map<String, OrderModel> orderMap = OrderHelper.getOrderMapById(orders);
        Map<String, TaskModel> taskMap = taskService.getTaskMapById(tasks);
        Map<String, List<TaskDetailModel>> taskDetailMap = taskDetailService.getTaskDetailsMapByKitchenItemId(taskDetails);
        Map<String, List<TaskFlowModel>> taskFlowMap = taskFlowService.getMapByKitchenOrderItemId(taskFlows);

        Map<String, FulfillOrderUploadModel> map = new HashMap<>();

        // Each item adds itself to its kitchen order's bundle. For example, items A1 and A2 of
        // order A and item B1 of order B give two bundles: A with two items and B with one.
        for (OrderItemModel item : items) {
            // The first item seen for a kitchen order creates its bundle. Later items reuse that
            // bundle through the lookup on the next line.
            if (!map.containsKey(item.getKitchenOrderId())) {
                FulfillOrderUploadModel model = new FulfillOrderUploadModel();
                model.setOrderModel(orderMap.get(item.getKitchenOrderId()));
                map.put(item.getKitchenOrderId(), model);
            }

            FulfillOrderUploadModel model = map.get(item.getKitchenOrderId());
            model.getOrderItemModels().add(item);

            // Items without task details or flows are still kept in their bundle, with nothing
            // added to those lists.
            if (CollectionUtil.isNotEmpty(taskDetailMap.get(item.getId()))) {
                for (TaskDetailModel taskDetail : taskDetailMap.get(item.getId())) {
                    model.getTaskDetailModels().add(taskDetail);
                    // A task is added once per detail. A task shared by two details appears twice,
                    // and a task id missing from taskMap adds null.
                    model.getTaskModels().add(taskMap.get(taskDetail.getTaskId()));
                }
            }

            if (CollectionUtil.isNotEmpty(taskFlowMap.get(item.getId()))) {
                model.getTaskFlowModels().addAll(taskFlowMap.get(item.getId()));
            }
        }

        // Only kitchen orders that have at least one item get a bundle. The list follows HashMap
        // order, so it carries no set ordering.
        return ListUtil.toList(map.values());
    }

    @Override
    public Boolean modifyOrderUploadFlag(List<String> orderIds) {
        // The Boolean result comes straight from orderService.
        return orderService.updateUploadFlag(orderIds, YesOrNoEnum.Y);
    }
}
