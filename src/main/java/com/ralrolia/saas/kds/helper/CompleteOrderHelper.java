/*
 * Static lookups and aggregations over CompleteOrderModel graphs: an order header, its order
 * items, each item's task flows and their flow details, plus order-level task and task detail
 * lists. Single-order methods filter one graph by ids, parent links, batch numbers or station.
 * Several list overloads run the single-order form for each order and join the results in input
 * order. The domain builders flatten the nested flows and flow details into flat lists on
 * CompleteOrderDomainModel or BatchCompleteOrderDomainModel, optionally keeping only items chosen
 * by batch number, order item id, flow id or push state. Apart from the fixed status list, no
 * state is kept between calls, and results reference the input's element objects rather than
 * copies of them.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompleteOrderHelper {

    /**
     * Fulfil status codes for finished, refunded and broken items. getFulfillingItemByStationId
     * skips any item whose fulfil status is in this list, so adding a code here removes items in
     * that state from a station's working set.
     */
    public static List<String>           FULFILL_ITEM_STATUS  = ListUtil.toList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(),FulfillStatusEnum.BROKEN.getCode());


    /**
     * Collects the distinct non-null station ids across every task flow of every item in one order
     * through a HashSet, so the returned list has no duplicates and no guaranteed order. An order
     * without items gives an empty list, and items without flows add nothing.
     */
    public static List<Long> getOrderStationIds(CompleteOrderModel orderModel){
        Set<Long> stationIds = new HashSet<>();
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        if(CollectionUtil.isEmpty(orderItemList)){
            return new ArrayList<>();
        }
        for(OrderItemModel orderItemModel : orderItemList){
            List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
            if(CollectionUtil.isEmpty(taskFlowModels)){
                continue;
            }
            for(TaskFlowModel taskFlowModel : taskFlowModels){
                if(taskFlowModel.getStationId() != null){
                    stationIds.add(taskFlowModel.getStationId());
                }
            }

        }
        return new ArrayList<>(stationIds);
    }

    /**
     * Runs the single-order match for each order and joins the hits in order sequence. An empty
     * order list or id list short-circuits to an empty list.
     */
    public static List<OrderItemModel> getOrderItemsByKitchenOrderItemIds(List<CompleteOrderModel> orderModels,List<String> kitchenItemIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(kitchenItemIds)){
            return new ArrayList<>();
        }
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModels = getOrderItemsByKitchenOrderItemIds(orderModel,kitchenItemIds);
            if(CollectionUtil.isNotEmpty(itemModels)){
                orderItemModels.addAll(itemModels);
            }
        }
        return orderItemModels;
    }

    /**
     * Matches on the item's getId value, not on getOrderItemId as the order item id lookups below
     * do. The ids go into a HashSet so each item costs one lookup, item order is kept, and an item
     * appears at most once even if its id is repeated in the argument.
     */
    public static List<OrderItemModel> getOrderItemsByKitchenOrderItemIds(CompleteOrderModel orderModel,List<String> orderItemIds){
        if(orderModel == null || CollectionUtil.isEmpty(orderItemIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        List<OrderItemModel> matchOrderItemList = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemList){
            if(orderItemIdSet.contains(orderItemModel.getId())){
                matchOrderItemList.add(orderItemModel);
            }
        }
        return matchOrderItemList;
    }

    /**
     * Linear scan that returns the first item whose getOrderItemId equals the given id. It returns
     * null when the order, the id or the item list is missing, or when nothing matches.
     */
    public static OrderItemModel getOrderItemByOrderItemId(CompleteOrderModel orderModel,String orderItemId){
        if(orderModel == null || orderItemId == null || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return null;
        }
        for(OrderItemModel orderItemModel : orderModel.getOrderItemList()){
            if(orderItemId.equals(orderItemModel.getOrderItemId())){
                return orderItemModel;
            }
        }
        return null;
    }

    /**
     * List form of the order item id match: it passes each order to the List overload of
     * getOrderItemByOrderItemId and appends the non-empty results.
     */
    public static List<OrderItemModel> getOrderItemsByOrderItemIds(List<CompleteOrderModel> orderModels,List<String> orderItemIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(orderItemIds)){
            return new ArrayList<>();
        }
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModels = getOrderItemByOrderItemId(orderModel,orderItemIds);
            if(CollectionUtil.isNotEmpty(itemModels)){
                orderItemModels.addAll(itemModels);
            }
        }
        return orderItemModels;
    }

    /**
     * Same test as the single-id lookup but for many ids at once. Unlike the single form, it
     * returns every matching item in item order, and it returns an empty list instead of null.
     */
    public static List<OrderItemModel> getOrderItemByOrderItemId(CompleteOrderModel orderModel,List<String> orderItemIds){
        if(orderModel == null || CollectionUtil.isEmpty(orderItemIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        List<OrderItemModel> matchOrderItemList = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemList){
            if(orderItemIdSet.contains(orderItemModel.getOrderItemId())){
                matchOrderItemList.add(orderItemModel);
            }
        }
        return matchOrderItemList;
    }

    /**
     * Picks the items whose parent id is one of the given ids. A listed parent item is itself
     * returned only if its own parent id is also in the list.
     */
    public static List<OrderItemModel> getOrderItemsByParentIds(CompleteOrderModel orderModel,List<String> parentItemIds){
        if(orderModel == null || CollectionUtil.isEmpty(parentItemIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> parentItemIdSet = new HashSet<>(parentItemIds);
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        List<OrderItemModel> matchOrderItemList = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemList){
            if(parentItemIdSet.contains(orderItemModel.getParentId())){
                matchOrderItemList.add(orderItemModel);
            }
        }
        return matchOrderItemList;
    }

    /**
     * Passes each order to the single-order form below. That form returns a new list on every
     * path, so its result is appended without a check.
     */
    public static List<OrderItemModel> queryValidJoinItemByMainItemIds(List<CompleteOrderModel> orderModels,List<String> mainIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(mainIds)){
            return new ArrayList<>();
        }

        List<OrderItemModel> orderItemModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            orderItemModels.addAll(queryValidJoinItemByMainItemIds(orderModel,mainIds));
        }
        return orderItemModels;
    }

    public static List<OrderItemModel> queryValidJoinItemByMainItemIds(CompleteOrderModel orderModel,List<String> mainItemIds){
        // items attached to the given main items that have not been refunded
        if(orderModel == null || CollectionUtil.isEmpty(mainItemIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> mainItemIdSet = new HashSet<>(mainItemIds);
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        List<OrderItemModel> matchOrderItemList = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemList){
            if(mainItemIdSet.contains(orderItemModel.getMainOrderItemId())
                && YesOrNoEnum.isFalse(orderItemModel.getRefundDishFlag())){
                matchOrderItemList.add(orderItemModel);
            }
        }
        return matchOrderItemList;
    }

    /**
     * Passes each order to the single-order form and skips empty results before appending, so the
     * output follows order sequence and then item sequence.
     */
    public static List<OrderItemModel> getOrderItemsByDivideParentIds(List<CompleteOrderModel> orderModels,List<String> divideParentIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(divideParentIds)){
            return new ArrayList<>();
        }
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModels = getOrderItemsByDivideParentIds(orderModel,divideParentIds);
            if(CollectionUtil.isNotEmpty(itemModels)){
                orderItemModels.addAll(itemModels);
            }
        }
        return orderItemModels;
    }

    /**
     * Selects the items whose divide parent id is in the given set. An item with no divide parent
     * matches only if the list itself contains null, since HashSet accepts and finds null.
     */
    public static List<OrderItemModel> getOrderItemsByDivideParentIds(CompleteOrderModel orderModel,List<String> divideParentIds){
        if(orderModel == null || CollectionUtil.isEmpty(divideParentIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> divideParentIdSet = new HashSet<>(divideParentIds);
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        List<OrderItemModel> matchOrderItemList = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemList){
            if(divideParentIdSet.contains(orderItemModel.getDivideParentId())){
                matchOrderItemList.add(orderItemModel);
            }
        }
        return matchOrderItemList;
    }

    /**
     * Passes each order to the single-order form and appends the results in order sequence.
     */
    public static List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(List<CompleteOrderModel> orderModels,List<String> kitchenOrderItemIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(kitchenOrderItemIds)){
            return new ArrayList<>();
        }
        List<TaskDetailModel> taskDetailModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            taskDetailModels.addAll(getTaskDetailsByKitchenOrderItemIds(orderModel,kitchenOrderItemIds));
        }
        return taskDetailModels;
    }

    /**
     * Searches the order-level task detail list, not the items, and compares each detail's kitchen
     * order item id with the given ids. The guard checks that list, so an order with details but
     * no items can still match.
     */
    public static List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(CompleteOrderModel orderModel,List<String> kitchenOrderItemIds){
        if(orderModel == null || CollectionUtil.isEmpty(kitchenOrderItemIds) || CollectionUtil.isEmpty(orderModel.getTaskDetailModels())){
            return new ArrayList<>();
        }
        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        List<TaskDetailModel> taskDetailModels = orderModel.getTaskDetailModels();
        List<TaskDetailModel> matchTaskDetails = new ArrayList<>();
        for(TaskDetailModel taskDetailModel : taskDetailModels){
            if(kitchenOrderItemIdSet.contains(taskDetailModel.getKitchenOrderItemId())){
                matchTaskDetails.add(taskDetailModel);
            }
        }
        return matchTaskDetails;
    }

    /**
     * For each item whose order item id is listed, appends that item's whole flow list. Items
     * without flows are skipped before the id test, so they contribute nothing.
     */
    public static List<TaskFlowModel> getTaskFlowsByOrderItemIds(CompleteOrderModel orderModel,List<String> orderItemIds){
        if(orderModel == null || CollectionUtil.isEmpty(orderItemIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<OrderItemModel> orderItemList = orderModel.getOrderItemList();
        List<TaskFlowModel> matchTaskFlows = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemList){
            if(CollectionUtil.isEmpty(orderItemModel.getTaskFlowModels()) || !orderItemIdSet.contains(orderItemModel.getOrderItemId())){
                continue;
            }
            matchTaskFlows.addAll(orderItemModel.getTaskFlowModels());
        }
        return matchTaskFlows;
    }

    /**
     * Passes each order to the single-order form and appends the results in order sequence.
     */
    public static List<TaskFlowModel> getTaskFlowsByTaskDetailIds(List<CompleteOrderModel> orderModels,List<String> taskDetailIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(taskDetailIds)){
            return new ArrayList<>();
        }
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            taskFlowModels.addAll(getTaskFlowsByTaskDetailIds(orderModel,taskDetailIds));
        }
        return taskFlowModels;
    }

    /**
     * Walks every item's flows and keeps those whose task detail id is listed, whichever item owns
     * them.
     */
    public static List<TaskFlowModel> getTaskFlowsByTaskDetailIds(CompleteOrderModel orderModel,List<String> taskDetailIds){
        if(orderModel == null || CollectionUtil.isEmpty(taskDetailIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> taskDetailIdSet = new HashSet<>(taskDetailIds);
        List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
        List<TaskFlowModel> matchTaskFlows = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemModels){
            List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
            if(CollectionUtil.isEmpty(taskFlowModels)){
                continue;
            }
            for(TaskFlowModel taskFlowModel : taskFlowModels){
                if(taskDetailIdSet.contains(taskFlowModel.getTaskDetailId())){
                    matchTaskFlows.add(taskFlowModel);
                }
            }
        }
        return matchTaskFlows;
    }

    /**
     * Scans every flow of every order and keeps those whose own kitchen order item id is listed.
     * It matches on the flow's field rather than on the owning item's id.
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByKitchenOrderItemIds(List<CompleteOrderModel> orderModels,List<String> orderItemIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(orderItemIds)){
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<TaskFlowModel> matchTaskFlows = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
            for(OrderItemModel orderItemModel : orderItemModels){
                List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(taskFlowModels)){
                    continue;
                }
                for(TaskFlowModel taskFlowModel : taskFlowModels){
                    if(orderItemIdSet.contains(taskFlowModel.getKitchenOrderItemId())){
                        matchTaskFlows.add(taskFlowModel);
                    }
                }
            }

        }
        return matchTaskFlows;
    }

    /**
     * Station-scoped form of the scan above: a flow must match both the kitchen order item id and
     * the station. A flow with a null station never matches, because equals is called on the given
     * non-null station id.
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByKitchenOrderItemIds(List<CompleteOrderModel> orderModels,Long stationId,List<String> orderItemIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(orderItemIds) || stationId == null){
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<TaskFlowModel> matchTaskFlows = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
            for(OrderItemModel orderItemModel : orderItemModels){
                List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(taskFlowModels)){
                    continue;
                }
                for(TaskFlowModel taskFlowModel : taskFlowModels){
                    if(orderItemIdSet.contains(taskFlowModel.getKitchenOrderItemId())
                        && stationId.equals(taskFlowModel.getStationId())){
                        matchTaskFlows.add(taskFlowModel);
                    }
                }
            }

        }
        return matchTaskFlows;
    }

    /**
     * Finds flows by their own id across all orders. For example, ids [f1, f3] over an order whose
     * items hold flows f1, f2 and f3 return f1 and then f3, in the order the items and flows
     * appear.
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByIds(List<CompleteOrderModel> orderModels,List<String> taskFlowIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(taskFlowIds)){
            return new ArrayList<>();
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        List<TaskFlowModel> matchTaskFlows = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
            for(OrderItemModel orderItemModel : orderItemModels){
                List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(taskFlowModels)){
                    continue;
                }
                for(TaskFlowModel taskFlowModel : taskFlowModels){
                    if(taskFlowIdSet.contains(taskFlowModel.getId())){
                        matchTaskFlows.add(taskFlowModel);
                    }
                }
            }

        }
        return matchTaskFlows;
    }

    /**
     * Same as the flow id scan, but a flow must also belong to the given station. A null station
     * id returns an empty list straight away, before any flow is read.
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByIds(List<CompleteOrderModel> orderModels,Long stationId,List<String> taskFlowIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(taskFlowIds) || stationId == null){
            return new ArrayList<>();
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        List<TaskFlowModel> matchTaskFlows = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
            for(OrderItemModel orderItemModel : orderItemModels){
                List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(taskFlowModels)){
                    continue;
                }
                for(TaskFlowModel taskFlowModel : taskFlowModels){
                    if(taskFlowIdSet.contains(taskFlowModel.getId())
                        && stationId.equals(taskFlowModel.getStationId())){
                        matchTaskFlows.add(taskFlowModel);
                    }
                }
            }

        }
        return matchTaskFlows;
    }

    /**
     * Flattens the flow detail lists of the flows with the listed ids. A flow whose id matches but
     * which has no details adds nothing.
     */
    public static List<TaskFlowDetailModel> queryTaskFlowDetailsByFlowIds(CompleteOrderModel orderModel,List<String> taskFlowIds){
        if(orderModel == null || CollectionUtil.isEmpty(taskFlowIds) || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return new ArrayList<>();
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
        List<TaskFlowDetailModel> matchFlowDetailModels = new ArrayList<>();
        for(OrderItemModel orderItemModel : orderItemModels){
            List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
            if(CollectionUtil.isEmpty(taskFlowModels)){
                continue;
            }
            for(TaskFlowModel taskFlowModel : taskFlowModels){
                if(taskFlowIdSet.contains(taskFlowModel.getId()) && CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())){
                    matchFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }
        }
        return matchFlowDetailModels;
    }

    /**
     * Returns the items at one station that are still open. An item is skipped when its fulfil
     * status is finished, refunded or broken, when its status flag is not true, or when it has no
     * flows. Example: items A and B whose station flows both carry kitchen order item id K give
     * [A], because K is already recorded when B is reached.
     */
    public static List<OrderItemModel> getFulfillingItemByStationId(List<CompleteOrderModel> orderModels,Long stationId){
        if(CollectionUtil.isEmpty(orderModels) || stationId == null){
            return new ArrayList<>();
        }
        Set<String> kitchenOrderItemIdSet = new HashSet<>();
        List<OrderItemModel> matchOrderItemModels = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
            for(OrderItemModel orderItemModel : orderItemModels){
                List<TaskFlowModel> taskFlowModels = orderItemModel.getTaskFlowModels();
                if(FULFILL_ITEM_STATUS.contains(orderItemModel.getFulfillStatus())
                    || !YesOrNoEnum.isTrue(orderItemModel.getStatusFlag())
                    || CollectionUtil.isEmpty(taskFlowModels)){
                    continue;
                }
                // only the first flow at the station counts for this item
                for(TaskFlowModel taskFlowModel : taskFlowModels){
                    if(!stationId.equals(taskFlowModel.getStationId())){
                        continue;
                    }
                    // The seen set spans all orders, so the first item to claim a kitchen order
                    // item id wins. The id is recorded whether or not the item was added, and
                    // break then stops at this flow.
                    if(!kitchenOrderItemIdSet.contains(taskFlowModel.getKitchenOrderItemId())){
                        matchOrderItemModels.add(orderItemModel);
                    }
                    kitchenOrderItemIdSet.add(taskFlowModel.getKitchenOrderItemId());
                    break;
                }
            }
        }
        return matchOrderItemModels;
    }

    /**
     * Counts the distinct batch numbers among the order's items by remembering each one in a set,
     * and a null batch number counts as one batch of its own. Example: items with batch numbers
     * b1, b1, b2 and null give 3. A missing order or item list gives 0.
     */
    public static Integer queryBatchCount(CompleteOrderModel orderModel){
        Integer batchCount = 0;
        if(orderModel == null || CollectionUtil.isEmpty(orderModel.getOrderItemList())){
            return batchCount;
        }

        List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
        Set<String> batchNoSet = new HashSet<>();
        for(OrderItemModel orderItemModel : orderItemModels){
            if(!batchNoSet.contains(orderItemModel.getBatchNo())){
                batchCount++;
            }
            batchNoSet.add(orderItemModel.getBatchNo());
        }
        return batchCount;
    }

    /**
     * Filters the order-level task list by comparing each task's own id with the given ids, so the
     * ids passed must be values that task models carry as their id.
     */
    public static List<TaskModel> getTasksByTaskDetailIds(CompleteOrderModel orderModel, List<String> taskDetailIds){
        if(orderModel == null || CollectionUtil.isEmpty(taskDetailIds) || CollectionUtil.isEmpty(orderModel.getTaskModelList())){
            return new ArrayList<>();
        }
        Set<String> taskDetailIdSet = new HashSet<>(taskDetailIds);
        List<TaskModel> taskModelList = orderModel.getTaskModelList();
        List<TaskModel> matchTaskModels = new ArrayList<>();
        for(TaskModel taskModel : taskModelList){
            if(taskDetailIdSet.contains(taskModel.getId())){
                matchTaskModels.add(taskModel);
            }
        }
        return matchTaskModels;
    }

    /**
     * Puts the order header, item list and task lists onto a new domain model and fills two fresh
     * lists with every item's flows and every flow's details, item by item. A null order yields an
     * empty domain model. An order with no items still gets its header and task lists, with empty
     * flow lists.
     */
    public static CompleteOrderDomainModel getCompleteOrderDomain(CompleteOrderModel orderModel){
        if(orderModel == null){
            return new CompleteOrderDomainModel();
        }
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
        CompleteOrderDomainModel orderDomainModel = new CompleteOrderDomainModel();
        orderDomainModel.setOrderModel(orderModel.getOrderModel());
        orderDomainModel.setOrderItemList(orderModel.getOrderItemList());
        // These two lists are set while still empty; the loop below then fills these same list
        // objects.
        orderDomainModel.setTaskFlowModels(taskFlowModels);
        orderDomainModel.setFlowDetailModelList(taskFlowDetailModels);
        orderDomainModel.setTaskModelList(orderModel.getTaskModelList());
        orderDomainModel.setTaskDetailModels(orderModel.getTaskDetailModels());

        List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
        if(CollectionUtil.isEmpty(orderItemModels)){
            return orderDomainModel;
        }
        for(OrderItemModel orderItemModel : orderItemModels){
            List<TaskFlowModel> flowModels = orderItemModel.getTaskFlowModels();
            if(CollectionUtil.isEmpty(flowModels)){
                continue;
            }
            taskFlowModels.addAll(flowModels);
            for(TaskFlowModel taskFlowModel : flowModels){
                if(CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())){
                    taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }
        }
        return orderDomainModel;
    }

    /**
     * Merges all orders into one flat model, with each list kept in order sequence: every header,
     * task, task detail, item, flow and flow detail. An empty or null input gives a new model on
     * which no setter has been called.
     */
    public static BatchCompleteOrderDomainModel getBatchCompleteOrderDomain(List<CompleteOrderModel> orderModels){
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        if(CollectionUtil.isEmpty(orderModels)){
            return batchCompleteOrderDomainModel;
        }
        List<OrderModel> orderDomainModels = new ArrayList<>();
        List<TaskModel> taskModelList = new ArrayList<>();
        List<TaskDetailModel> taskDetailModels = new ArrayList<>();
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
        List<OrderItemModel> orderItemList = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            // The header, tasks and task details are added before the item check, so an order with
            // no items still contributes them.
            orderDomainModels.add(orderModel.getOrderModel());
            if(CollectionUtil.isNotEmpty(orderModel.getTaskModelList())){
                taskModelList.addAll(orderModel.getTaskModelList());
            }
            if(CollectionUtil.isNotEmpty(orderModel.getTaskDetailModels())){
                taskDetailModels.addAll(orderModel.getTaskDetailModels());
            }
            List<OrderItemModel> orderItemModels = orderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(orderItemModels)){
                continue;
            }
            orderItemList.addAll(orderItemModels);

            for(OrderItemModel orderItemModel : orderItemModels){
                List<TaskFlowModel> flowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(flowModels)){
                    continue;
                }
                taskFlowModels.addAll(flowModels);
                for(TaskFlowModel taskFlowModel : flowModels){
                    if(CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())){
                        taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }
        }

        batchCompleteOrderDomainModel.setOrderModelList(orderDomainModels);
        batchCompleteOrderDomainModel.setOrderItemList(orderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(taskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(taskFlowDetailModels);
        batchCompleteOrderDomainModel.setTaskModelList(taskModelList);
        batchCompleteOrderDomainModel.setTaskDetailModels(taskDetailModels);
        return batchCompleteOrderDomainModel;
    }

    /**
     * Picks items that are not yet pushed (push flag false) and whose status flag is true, taking
     * at most fetchLimit items in total across all orders, and gathers their flows and flow
     * details. Example: fetchLimit 2, with order A holding three eligible items and order B one,
     * gives A's first two items and only A's header. A fetchLimit of 0 or less takes nothing. Task
     * and task detail lists are not set on the result.
     */
    public static BatchCompleteOrderDomainModel getUnPushBatchCompleteOrderDomain(List<CompleteOrderModel> orderModels,int fetchLimit){
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        if(CollectionUtil.isEmpty(orderModels)){
            return batchCompleteOrderDomainModel;
        }
        List<OrderModel> orderDomainModels = new ArrayList<>();
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
        List<OrderItemModel> orderItemList = new ArrayList<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModelList = orderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(itemModelList)){
                continue;
            }
            // Tracks whether this order gave any item, so that its header joins the result only
            // then. Once the cap is reached, a later order with eligible items gets no header.
            boolean canAddOrder = false;
            for(OrderItemModel orderItemModel : itemModelList){
                if(YesOrNoEnum.isFalse(orderItemModel.getPushFlag())
                    && YesOrNoEnum.isTrue(orderItemModel.getStatusFlag())
                    && orderItemList.size() < fetchLimit){
                    canAddOrder = true;
                    orderItemList.add(orderItemModel);
                }else{
                    continue;
                }
                List<TaskFlowModel> flowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(flowModels)){
                    continue;
                }
                taskFlowModels.addAll(flowModels);
                for(TaskFlowModel taskFlowModel : flowModels){
                    if(CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())){
                        taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }

            if(canAddOrder){
                orderDomainModels.add(orderModel.getOrderModel());
            }
        }

        batchCompleteOrderDomainModel.setOrderModelList(orderDomainModels);
        batchCompleteOrderDomainModel.setOrderItemList(orderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(taskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(taskFlowDetailModels);
        return batchCompleteOrderDomainModel;
    }

    /**
     * Keeps the items whose batch number is in the given list and gathers their flows and flow
     * details. An order's header is added when any of its items matched. The result's lists are
     * attached before the loop and filled in place.
     */
    public static BatchCompleteOrderDomainModel getBatchCompleteOrderDomainByBatchNo(List<CompleteOrderModel> orderModels, List<String> batchNoList){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(batchNoList)){
            return new BatchCompleteOrderDomainModel();
        }

        List<OrderModel> orderModelList = new ArrayList<>();
        List<TaskModel> taskModelList = new ArrayList<>();
        List<TaskDetailModel> taskDetailModels = new ArrayList<>();
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
        List<OrderItemModel> orderItemList = new ArrayList<>();
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderModelList(orderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(orderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(taskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(taskFlowDetailModels);
        batchCompleteOrderDomainModel.setTaskModelList(taskModelList);
        batchCompleteOrderDomainModel.setTaskDetailModels(taskDetailModels);

        Set<String> batchNoSet = new HashSet<>(batchNoList);
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModelList = orderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(itemModelList)){
                continue;
            }
            boolean canAddOrder = false;
            for(OrderItemModel orderItemModel : itemModelList){
                // A null batch number matches only if the list contains null. Items that do not
                // match skip flow gathering through the continue.
                if(batchNoSet.contains(orderItemModel.getBatchNo()) ){
                    canAddOrder = true;
                    orderItemList.add(orderItemModel);
                }else{
                    continue;
                }

                List<TaskFlowModel> flowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(flowModels)){
                    continue;
                }
                taskFlowModels.addAll(flowModels);
                for(TaskFlowModel taskFlowModel : flowModels){
                    if(CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())){
                        taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }

            if(canAddOrder){
                orderModelList.add(orderModel.getOrderModel());
            }
        }
        return batchCompleteOrderDomainModel;
    }

    /**
     * Keeps the items whose order item id is listed, with their flows and flow details, and the
     * headers of orders that had a match. A second pass then collects task details from every
     * order whose kitchen order item id equals the getId of a kept item, so the details follow the
     * kept items rather than the orders.
     */
    public static BatchCompleteOrderDomainModel getBatchCompleteOrderDomainByOrderItemIds(List<CompleteOrderModel> orderModels, List<String> orderItemIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(orderItemIds)){
            return new BatchCompleteOrderDomainModel();
        }

        List<OrderModel> orderModelList = new ArrayList<>();
        List<TaskModel> taskModelList = new ArrayList<>();
        List<TaskDetailModel> taskDetailModels = new ArrayList<>();
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
        List<OrderItemModel> orderItemList = new ArrayList<>();
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderModelList(orderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(orderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(taskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(taskFlowDetailModels);
        batchCompleteOrderDomainModel.setTaskModelList(taskModelList);
        batchCompleteOrderDomainModel.setTaskDetailModels(taskDetailModels);

        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        Set<String> kitchenOrderItemIdSet = new HashSet<>();
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModelList = orderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(itemModelList)){
                continue;
            }
            boolean canAddOrder = false;
            for(OrderItemModel orderItemModel : itemModelList){
                if(orderItemIdSet.contains(orderItemModel.getOrderItemId())){
                    canAddOrder = true;
                    orderItemList.add(orderItemModel);
                    // The item's id, not its order item id, is the value compared with
                    // getKitchenOrderItemId on task details, so it is recorded here for the second
                    // pass.
                    kitchenOrderItemIdSet.add(orderItemModel.getId());
                }else{
                    continue;
                }

                List<TaskFlowModel> flowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(flowModels)){
                    continue;
                }
                taskFlowModels.addAll(flowModels);
                for(TaskFlowModel taskFlowModel : flowModels){
                    if(CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())){
                        taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }
            if(canAddOrder){
                orderModelList.add(orderModel.getOrderModel());
            }
        }

        // get taskDetail
        for(CompleteOrderModel orderModel : orderModels){
            // This pass runs after all kept items are known and covers every input order,
            // including orders that had no kept item.
            List<TaskDetailModel> detailModelList = orderModel.getTaskDetailModels();
            if(CollectionUtil.isEmpty(detailModelList)){
                continue;
            }
            for(TaskDetailModel taskDetailModel : detailModelList){
                if(kitchenOrderItemIdSet.contains(taskDetailModel.getKitchenOrderItemId())){
                    taskDetailModels.add(taskDetailModel);
                }
            }
        }


        return batchCompleteOrderDomainModel;
    }

    /**
     * Keeps only the flows whose id is listed and the items that own at least one such flow. Each
     * item is added once even when several of its flows match. Only the item and flow lists are
     * set on the result; headers, flow details and tasks are left unset.
     */
    public static BatchCompleteOrderDomainModel getBatchCompleteOrderDomainByTaskFlowIds(List<CompleteOrderModel> orderModels, List<String> taskFlowIds){
        if(CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(taskFlowIds)){
            return new BatchCompleteOrderDomainModel();
        }

        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        List<OrderItemModel> orderItemList = new ArrayList<>();
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderItemList(orderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(taskFlowModels);

        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        for(CompleteOrderModel orderModel : orderModels){
            List<OrderItemModel> itemModelList = orderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(itemModelList)){
                continue;
            }
            for(OrderItemModel orderItemModel : itemModelList){
                List<TaskFlowModel> flowModels = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(flowModels)){
                    continue;
                }
                boolean canAddItem = false;
                for(TaskFlowModel taskFlowModel : flowModels){
                    if(taskFlowIdSet.contains(taskFlowModel.getId())){
                        canAddItem = true;
                        taskFlowModels.add(taskFlowModel);
                    }
                }
                if(canAddItem){
                    orderItemList.add(orderItemModel);
                }
            }
        }
        return batchCompleteOrderDomainModel;
    }

    /**
     * Indexes the orders by their header's id. When two orders share an id, the later one replaces
     * the earlier one in the map.
     */
    public static Map<String,CompleteOrderModel> getCompleteOrderMapById(List<CompleteOrderModel> completeOrderModels){
        Map<String,CompleteOrderModel> completeOrderModelMap = new HashMap<>();
        if(CollectionUtil.isEmpty(completeOrderModels)){
            return completeOrderModelMap;
        }
        for(CompleteOrderModel orderModel : completeOrderModels){
            completeOrderModelMap.put(orderModel.getOrderModel().getId(),orderModel);
        }
        return completeOrderModelMap;
    }

    /**
     * Extracts each order's header in input order, one entry per order.
     */
    public static List<OrderModel> getOrderModels(List<CompleteOrderModel> completeOrderModels){
        List<OrderModel> orderModels = new ArrayList<>();
        if(CollectionUtil.isEmpty(completeOrderModels)){
            return orderModels;
        }
        for(CompleteOrderModel orderModel : completeOrderModels){
            orderModels.add(orderModel.getOrderModel());
        }
        return orderModels;
    }
}
