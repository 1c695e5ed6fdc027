/*
 * Implements OpsTransform as a Spring bean that hands each field mapping to the
 * OpsConvert.INSTANCE converter and then sets nested collections by hand. Order and order item
 * DTOs get a fresh empty child list instead of converted children, so their items and task flows
 * are converted through the list methods. Every list method follows one pattern: an empty input
 * returns ListUtil.empty(), and otherwise each element goes through the single-object method in
 * input order. The stall strategy conversion nests three levels: the strategy, its station
 * capacities, then worker capacities read from each station's map.
 */
package com.ralrolia.saas.kds.transform.ops.impl;

import com.ralrolia.saas.kds.covert.ops.OpsConvert;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.ops.OpsTransform;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StationFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.WorkerFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OpsTransformImpl implements OpsTransform {

    @Override
    public OpsOrderDTO toOpsOrderDTO(OrderModel model) {
        // A null order returns null before conversion; the other single-object methods here pass
        // their argument straight to the converter.
        if (ObjectUtil.isNull(model)) {
            return null;
        }
        OpsOrderDTO dto = OpsConvert.INSTANCE.convertOpsOrderDTO(model);
        // Replaces the order item list with a new empty list; items are not converted here, and
        // toOpsOrderItemDTOList converts them separately.
        dto.setOrderItemList(ListUtil.list(false));
        return dto;
    }

    @Override
    public OpsOrderItemDTO toOpsOrderItemDTO(OrderItemModel model) {
        OpsOrderItemDTO dto = OpsConvert.INSTANCE.convertOpsOrderItemDTO(model);
        // As for orders, the task flow list starts empty, and toOpsTaskFlowDTOList converts task
        // flows separately.
        dto.setTaskFlowList(ListUtil.list(false));
        return dto;
    }

    @Override
    public List<OpsOrderItemDTO> toOpsOrderItemDTOList(List<OrderItemModel> list) {
        // When CollectionUtil.isEmpty reports the input as empty, this returns ListUtil.empty()
        // rather than a new list; otherwise it returns one DTO per element in input order, so
        // three items give three DTOs.
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<OpsOrderItemDTO> result = ListUtil.list(false);
        for (OrderItemModel orderItemModel : list) {
            result.add(this.toOpsOrderItemDTO(orderItemModel));
        }
        return result;
    }

    @Override
    public OpsTaskFlowDTO toOpsTaskFlowDTO(TaskFlowModel model) {
        return OpsConvert.INSTANCE.convertOpsTaskFlowDTO(model);
    }

    @Override
    public List<OpsTaskFlowDTO> toOpsTaskFlowDTOList(List<TaskFlowModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<OpsTaskFlowDTO> result = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : list) {
            result.add(this.toOpsTaskFlowDTO(taskFlowModel));
        }
        return result;
    }

    @Override
    public OpsTaskFlowDetailDTO toOpsTaskFlowDetailDTO(TaskFlowDetailModel model) {
        return OpsConvert.INSTANCE.convertOpsTaskFlowDetailDTO(model);
    }

    @Override
    public List<OpsTaskFlowDetailDTO> toOpsTaskFlowDetailDTOList(List<TaskFlowDetailModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<OpsTaskFlowDetailDTO> result = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : list) {
            result.add(this.toOpsTaskFlowDetailDTO(taskFlowDetailModel));
        }
        return result;
    }

    @Override
    public StallAllocationStrategyDTO toStallAllocationStrategyDTO(StallAllocationStrategyModel model,
                                                                   List<StationFulfillCapacityModel> s_model_list) {
        StallAllocationStrategyDTO dto =  OpsConvert.INSTANCE.covertStallAllocationStrategyDTO(model);
        // The stations come from the separate list argument, not from the strategy model, and each
        // station carries its own converted worker capacities.
        dto.setStationFulfillCapacities(toStationFulfillCapacityDTOS(s_model_list));
        return dto;
    }

    private List<StationFulfillCapacityDTO> toStationFulfillCapacityDTOS(List<StationFulfillCapacityModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<StationFulfillCapacityDTO> result = ListUtil.list(false);
        for (StationFulfillCapacityModel model : list) {
            result.add(toStationFulfillCapacityDTO(model));
        }
        return result;
    }

    private StationFulfillCapacityDTO toStationFulfillCapacityDTO(StationFulfillCapacityModel model) {
        StationFulfillCapacityDTO dto = OpsConvert.INSTANCE.covertStationFulfillCapacityDTO(model);
        // Worker capacities are taken from the values of the station's worker map, so their order
        // follows that map's iteration order and the map's keys are dropped.
        dto.setWorkerFulfillCapacities(toWorkerFulfillCapacityDTOS(ListUtil.toList(
                model.getMapWorkerFulfillCapacityModel().values())));
        return dto;
    }

    private List<WorkerFulfillCapacityDTO> toWorkerFulfillCapacityDTOS(List<WorkerFulfillCapacityModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerFulfillCapacityDTO> result = ListUtil.list(false);
        for (WorkerFulfillCapacityModel model : list) {
            // Resolves by parameter type to the single-model overload below, not to this list
            // method.
            result.add(toWorkerFulfillCapacityDTOS(model));
        }
        return result;
    }

    private WorkerFulfillCapacityDTO toWorkerFulfillCapacityDTOS(WorkerFulfillCapacityModel model) {
        return OpsConvert.INSTANCE.covertWorkerFulfillCapacityDTOS(model);
    }
}
