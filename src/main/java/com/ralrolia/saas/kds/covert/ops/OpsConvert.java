/*
 * Declares one-way conversions from the kitchen's internal order, order item, task-flow and cache
 * models into the DTOs of the ops-facing product interface. Each method takes a single model and
 * gives back a single DTO. Callers reach the implementation through the shared INSTANCE constant
 * rather than constructing it themselves.
 */
package com.ralrolia.saas.kds.covert.ops;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StationFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.WorkerFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import org.mapstruct.factory.Mappers;

public interface OpsConvert {

    /**
     * Mappers.getMapper loads and instantiates the class named OpsConvertImpl in this package by
     * naming convention. If that class is renamed or moved, the lookup fails when this interface
     * is first initialized.
     */
    OpsConvert INSTANCE = Mappers.getMapper(OpsConvert.class);


    OpsOrderDTO convertOpsOrderDTO(OrderModel orderModel);

    OpsOrderItemDTO convertOpsOrderItemDTO(OrderItemModel orderItemModel);

    OpsTaskFlowDTO convertOpsTaskFlowDTO(TaskFlowModel taskFlowModel);

    OpsTaskFlowDetailDTO convertOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel);

    StallAllocationStrategyDTO covertStallAllocationStrategyDTO(StallAllocationStrategyModel stallAllocationStrategyModel);

    StationFulfillCapacityDTO covertStationFulfillCapacityDTO(StationFulfillCapacityModel stationFulfillCapacityModel);

    WorkerFulfillCapacityDTO covertWorkerFulfillCapacityDTOS(WorkerFulfillCapacityModel workerFulfillCapacityModels);
}
