/*
 * Declares the conversions used around order items in fulfillment: OrderItemDO entities to and
 * from OrderItemModel, and order item models into task, stall, table and lane models. Those models
 * are in turn mapped into FulfillItemDTO and FulfillOrderItemDTO views, including BBQ and noodle
 * stall variants. It also declares copy methods, divide methods that turn one item into a list,
 * and mappings for refund print and call speech records. Many names are overloaded, so the static
 * types of the arguments decide which mapping is called.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StallFulfillDishModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.UnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;
import java.util.Map;

public interface OrderItemTransform {

    OrderItemModel transOrderDoToModel(OrderItemDO orderItemDO);

    /**
     * Takes the order item together with an existing parent stall item; toParentTaskOrderItemModel
     * and toParentTableItemModel follow the same two-argument pattern for task order items and
     * table items.
     */
    TaskStallItemModel toParentStallItemModel(OrderItemModel orderItemModel, TaskStallItemModel parent);

    List<OrderItemModel> transOrderDosToModels(List<OrderItemDO> orderItemDOS);

    OrderItemDO transOrderModelToDo(OrderItemModel orderItemModel);

    List<OrderItemDO> transOrdersModelToDos(List<OrderItemModel> orderItemModels);

    /**
     * This is one of five toFulfillItemDTO overloads. They take a FulfillItemModel, an
     * OrderItemModel, an order with its item and task flows, an UnFulfillItemModel, or a stall
     * item with an isCachedIndex flag. toUnFulfillItemDTO is a separate name for
     * TaskUnFulfillItemModel.
     */
    FulfillItemDTO toFulfillItemDTO(FulfillItemModel fulfillItemModel);

    /**
     * Despite its name, this list form returns FulfillItemDTO objects, while the single-argument
     * toFulfillItemModel below returns a FulfillItemModel.
     */
    List<FulfillItemDTO> toFulfillItemModel(List<FulfillItemModel> fulfillItemModels);

    List<FulfillItemDTO> toFulfillItemDTOList(List<TaskTableItemModel> tableItemModels);

    List<FulfillItemDTO> toFulfillItemDTOs(List<UnFulfillItemModel> unFulfillItems);

    FulfillItemDTO toFulfillItemDTO(OrderItemModel orderItemModel);

    FulfillItemDTO toFulfillItemDTO(OrderModel order, OrderItemModel orderItemModel, List<TaskFlowModel> taskFlows);

    /**
     * The two single-item toFulfillOrderItemDTO methods return different types. This one returns
     * the fulfill client's FulfillOrderItemDTO, written with its full package name. The
     * TaskOrderItemModel overload returns the imported KDS FulfillOrderItemDTO.
     */
    com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO toFulfillOrderItemDTO(OrderItemModel orderItemModel);

    FulfillOrderItemDTO toFulfillOrderItemDTO(TaskOrderItemModel taskOrderItemModel);

    List<FulfillOrderItemDTO> toFulfillOrderItemDTOS(List<TaskOrderItemModel> taskOrderItemModels);

    /**
     * The list form for the client DTO also takes a map of UserInfo keyed by String.
     */
    List<com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO> toFulfillOrderItemDTO(List<OrderItemModel> orderItemModels, Map<String, UserInfo> userInfoMap);

    FulfillItemModel toFulfillItemModel(TaskStallItemModel stallItemModel);

    List<BBQStallFulfillItemDTO> toBBQStallFulfillItemDTOs(List<BBQStallFulfillItemModel> bbqStallFulfillItemModels);

    BBQStallFulfillItemDTO toBBQStallFulfillItemDTO(BBQStallFulfillItemModel bbqStallFulfillItemModel);

    List<NoodleStallFulfillItemDTO> toNoodleStallFulfillItemDTOs(List<NoodleStallFulfillItemModel> noodleStallFulfillItemModels);

    NoodleStallFulfillItemDTO toNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel noodleStallFulfillItemModel);

    /**
     * Builds a BBQ stall item model from a LaneModel together with the isCachedStroke flag.
     */
    BBQStallFulfillItemModel toStallBBQFulfilItemModel(LaneModel laneModel, boolean isCachedStroke);

    BBQFulfillItemModel toBBQFulfillItemModel(TaskStallItemModel taskStallItemModel);

    StallFulfillDishModel toStallFulfillDishModel(TaskStallItemModel taskStallItemModel);

    TaskOrderItemModel toParentTaskOrderItemModel(OrderItemModel orderItemModel, TaskOrderItemModel parent);


    /**
     * Takes a single parent for the whole list of order items.
     */
    List<TaskOrderItemModel> toTaskOrderItemModels(List<OrderItemModel> orderItemModels, TaskOrderItemModel parent);

    OrderItemModel taskOrderItemToOrderItem(TaskOrderItemModel subStockOrderItem);


    List<OrderItemModel> taskOrderItemsToOrderItems(List<TaskOrderItemModel> subStockOrderItems);


    List<TaskStallItemModel> toStallItemModels(List<OrderItemModel> orderItems);

    FulfillItemDTO toFulfillItemDTO(UnFulfillItemModel unFulfillItemModel);

    /**
     * Call speech records convert from CallSpeechDO to CallItemSpeechModel, one at a time or as a
     * list.
     */
    List<CallItemSpeechModel> toCallSpeechModels(List<CallSpeechDO> callSpeechDos);

    CallItemSpeechModel toCallSpeechModel(CallSpeechDO callSpeechDO);

    FulfillItemDTO toFulfillItemDTO(TaskStallItemModel taskStallItemModel, boolean isCachedIndex);

    TaskTableItemModel toParentTableItemModel(OrderItemModel orderItemModel, TaskTableItemModel taskTableItemModel);

    FulfillItemDTO toUnFulfillItemDTO(TaskUnFulfillItemModel unFulfillItemModel);

    TaskOrderItemModel tranMultiMainTaskOrderItemModel(OrderItemModel orderItemModel, TaskOrderItemModel subStockOrderItem);

    /**
     * This is separate from copy(OrderItemModel) below; both take and return OrderItemModel, so
     * callers choose by name.
     */
    OrderItemModel copyExceptTaskFlow(OrderItemModel orderItemModel);

    /**
     * Each divide method turns one item into a list. divideDoubleUnitWeighDish does this for an
     * OrderItemModel, and divideFulfillItemDTO, divideFulfillOrderItemDTO and
     * divideFulfillItemModel do it for the DTO and model forms.
     */
    List<OrderItemModel> divideDoubleUnitWeighDish(OrderItemModel orderItemModel);

    List<FulfillItemDTO> divideFulfillItemDTO(FulfillItemDTO fulfillItem);

    /**
     * copy is overloaded for four types: FulfillOrderItemDTO, OrderItemModel, FulfillItemDTO and
     * FulfillItemModel. Each returns the same type it takes.
     */
    FulfillOrderItemDTO copy(FulfillOrderItemDTO fulfillOrderItem);

    List<FulfillOrderItemDTO> divideFulfillOrderItemDTO(FulfillOrderItemDTO fulfillOrderItemDTO);

    OrderItemModel copy(OrderItemModel orderItemModel);

    List<FulfillItemModel> divideFulfillItemModel(FulfillItemModel fulfillItem);

    FulfillItemDTO copy(FulfillItemDTO fulfillItemDTO);

    FulfillItemModel copy(FulfillItemModel fulfillItemModel);

    /**
     * Refund dish print records are mapped from entity to model only, one at a time or as a list.
     */
    RefundDishPrintModel transRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO);

    List<RefundDishPrintModel> transRefundDishPrintDosToModels(List<RefundDishPrintDO> refundDishPrintDOs);

    /**
     * This is a second OrderItemModel to OrderItemDO mapping next to transOrderModelToDo, with its
     * own list form; since the two are separate methods, callers pick the sync form by name.
     */
    OrderItemDO transSyncOrderModelToDo(OrderItemModel orderItemModel);

    List<OrderItemDO> transSyncOrdersModelToDos(List<OrderItemModel> orderItemModels);
}
