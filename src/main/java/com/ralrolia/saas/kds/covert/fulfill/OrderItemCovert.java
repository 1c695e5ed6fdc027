/*
 * Declares the item-level mappings used around fulfilment. It copies item, task and DTO objects,
 * converts between order items, task items, stored rows and fulfil DTOs, and builds refund print,
 * kitchen ticket, call speech and stall DTO objects. Callers reach it through INSTANCE, which
 * Mappers.getMapper resolves by loading the class named after this interface with an Impl suffix.
 * The five copy overloads are chosen by the static type of the argument, and
 * covertTaskOrderItemModel and covertOrderItemModel convert between OrderItemModel and
 * TaskOrderItemModel in both directions.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;

import org.mapstruct.factory.Mappers;

/**
 * 菜品转换
 */
public interface OrderItemCovert {

    OrderItemCovert INSTANCE = Mappers.getMapper(OrderItemCovert.class);

    /**
     * A bare null literal passed to copy is ambiguous among the five overloads and will not
     * compile; cast it to the type wanted.
     */
    OrderItemModel copy(OrderItemModel orderItem);

    TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel orderItem);

    FulfillOrderItemDTO copy(FulfillOrderItemDTO orderItem);

    FulfillItemDTO copy(FulfillItemDTO item);
    
    StallTaskDTO copy(StallTaskDTO item);

    FulfillItemModel copy(FulfillItemModel items);

    /**
     * Paired with covertOrderItemModel below, which goes the other way; a field added to one model
     * usually needs both directions checked.
     */
    TaskOrderItemModel covertTaskOrderItemModel(OrderItemModel orderItem);

    OrderItemModel covertOrderItemModel(TaskOrderItemModel orderItem);

    OrderItemDO covertOrderItemModelToDo(OrderItemModel orderItemModel);

    OrderItemModel covertOrderItemDoToModel(OrderItemDO orderItemDO);

    /**
     * Turns a stall task item into a fulfil item model, which covertFulfillItemModelToDTO can then
     * turn into a FulfillItemDTO.
     */
    FulfillItemModel covertTaskFulfillItemToFulfillItemModel(TaskStallItemModel taskStallItemModel);

    /**
     * Goes from an order item to a stall task item, the opposite starting point to
     * covertTaskFulfillItemToFulfillItemModel.
     */
    TaskStallItemModel covertTaskStallItemModel(OrderItemModel item);

    /**
     * 封装退菜数据
     * @param orderItemModel 订单菜品
     * @return 退菜菜品
     */
    RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel);


    /**
     * 封装退菜数据
     * @param refundDishPrintDO 退菜信息
     * @return 退菜菜品
     */
    RefundDishPrintModel covertRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO);

    /**
     * 封装厨打数据
     * @param model 菜品项模型
     * @return 打印数据
     */
    FulfillItemTicketModel covertFulfillItemTicketModel(OrderItemModel model);

    /**
     * The return type is written in full because the simple name FulfillOrderItemDTO already means
     * the KDS DTO imported above, which a copy overload uses; this method yields the fulfil
     * client's type instead.
     */
    com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO covertFulfillOrderItemDTO(OrderItemModel orderItemModel);


    /**
     * 把FulfillItemModel转成FulfillItemDTO
     * @param fulfillItemModel 履约菜品模型
     * @return 履约菜品DTO
     */
    FulfillItemDTO covertFulfillItemModelToDTO(FulfillItemModel fulfillItemModel);

    CallItemSpeechModel covertCallSpeechModel(CallSpeechDO callSpeech);


    /**
     * The BBQ and noodle stall builders each map their own stall model to the matching stall DTO.
     */
    BBQStallFulfillItemDTO covertToBBQStallFulfillItemDTO(BBQStallFulfillItemModel bbqStallFulfillItemModel);

    NoodleStallFulfillItemDTO covertToNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel noodleStallFulfillItemModel);
}
