/*
 * Declares the conversions that turn kitchen order, order item, task flow and task flow detail
 * models into the DTOs used by order queries, each in a single-object and a list form. One more
 * method builds a stall allocation strategy DTO from a strategy model and a separate list of
 * station capacities.
 */
package com.ralrolia.saas.kds.transform.ops;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import java.util.List;

/**
 * @DES: 订单查询转换类
 **/

public interface OpsTransform {

    OpsOrderDTO toOpsOrderDTO(OrderModel orderModel);

    OpsOrderItemDTO toOpsOrderItemDTO(OrderItemModel orderItemModel);

    List<OpsOrderItemDTO> toOpsOrderItemDTOList(List<OrderItemModel> orderItemModelList);

    OpsTaskFlowDTO toOpsTaskFlowDTO(TaskFlowModel taskFlowModel);

    List<OpsTaskFlowDTO> toOpsTaskFlowDTOList(List<TaskFlowModel> taskFlowModelList);

    OpsTaskFlowDetailDTO toOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel);

    List<OpsTaskFlowDetailDTO> toOpsTaskFlowDetailDTOList(List<TaskFlowDetailModel> taskFlowDetailModelList);

    /**
     * The station capacity list is passed apart from the strategy model and becomes the DTO's
     * station capacities.
     */
    StallAllocationStrategyDTO toStallAllocationStrategyDTO(StallAllocationStrategyModel s_model,
                                                            List<StationFulfillCapacityModel> s_model_list);

}
