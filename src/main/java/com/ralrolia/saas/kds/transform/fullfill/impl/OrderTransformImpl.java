/*
 * Maps kitchen orders between their persistence entity, domain model and outbound DTO shapes, and
 * builds the per-table monitor views. Single-object conversions mostly delegate to the OrderCovert
 * mapper and then overlay defaults or derived values, and the list variants loop over those
 * single-object methods. transOrderModelToDo stamps audit, upload and version fields for local
 * writes, while the "Sync" variants copy the model without touching them. Table views take two
 * steps: first a map of empty FulfillTableModel entries or per-task models is built, then
 * toFulfillTableDTOs turns them into DTOs numbered by list position. Nested statistics and item
 * lists go to the injected StatisticsTransform and OrderItemTransform.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.OrderCovert;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.transform.fullfill.StatisticsTransform;
import com.ralrolia.saas.kds.transform.helper.FulfillStatusHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单转换
 *
 */
@Component
public class OrderTransformImpl implements OrderTransform {

    /**
     * Used only by toFulfillTableDTO to convert a table's fulfill item list.
     */
    @Autowired
    private OrderItemTransform orderItemTransform;
    /**
     * Used only by toFulfillTableDTO to convert a table's statistics.
     */
    @Autowired
    private StatisticsTransform statisticsTransform;

    @Override
    public OrderModel transOrderDoToModel(OrderDO orderDO) {
        return OrderCovert.INSTANCE.covertOrderDoToModel(orderDO);
    }

    @Override
    public List<OrderModel> transOrderDosToModels(List<OrderDO> orderDOS) {
        // An input that CollectionUtil.isEmpty treats as empty returns
        // ListUtil.list(Boolean.FALSE), not ListUtil.empty() as the DTO list methods below do. A
        // non-empty input gives one model per entity, in input order.
        if (CollectionUtil.isEmpty(orderDOS)) {
            return ListUtil.list(Boolean.FALSE);
        }
        List<OrderModel> orderModels = new ArrayList<>(orderDOS.size());
        for (OrderDO dataObject : orderDOS) {
            orderModels.add(this.transOrderDoToModel(dataObject));
        }
        return orderModels;
    }

    @Override
    public OrderDO transOrderModelToDo(OrderModel orderModel) {
        OrderDO orderDO = OrderCovert.INSTANCE.covertOrderModelToDo(orderModel);
        // gmtCreate, statusFlag and env are filled only when missing, so values already on the
        // model survive.
        if (ObjectUtil.isNull(orderDO.getGmtCreate())) {
            orderDO.setGmtCreate(new Date());
        }
        // A blank status flag defaults to Y.
        if (StringUtil.isBlank(orderDO.getStatusFlag())) {
            orderDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(orderDO.getEnv())) {
            // A blank env is taken from the running server's Spring context.
            orderDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // These last three fields are overwritten on every call. Each write is marked as not
        // uploaded and gets a fresh millisecond version. gmtModified and orderVersion come from
        // separate clock reads, so they can differ by a millisecond.
        orderDO.setGmtModified(new Date());
        orderDO.setUploadFlag(YesOrNoEnum.N.getCode());
        orderDO.setOrderVersion(System.currentTimeMillis());
        return orderDO;
    }

    @Override
    public OrderDO transSyncOrderModelToDo(OrderModel orderModel) {
        // Unlike transOrderModelToDo, no defaults or version are applied, so the entity keeps
        // exactly what the model carries.
        return OrderCovert.INSTANCE.covertOrderModelToDo(orderModel);
    }

    @Override
    public List<OrderDO> transOrderModelsToDos(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.list(Boolean.FALSE);
        }
        List<OrderDO> orderDOS = new ArrayList<>(orderModels.size());
        for (OrderModel orderModel : orderModels) {
            // Each element goes through the defaulting path, so every entity in the batch gets its
            // own timestamp and version.
            orderDOS.add(this.transOrderModelToDo(orderModel));
        }
        return orderDOS;
    }

    @Override
    public List<OrderDO> transSyncOrderModelsToDos(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.list(Boolean.FALSE);
        }
        List<OrderDO> orderDOS = new ArrayList<>(orderModels.size());
        for (OrderModel orderModel : orderModels) {
            // Each element goes through the plain copy path with no defaults.
            orderDOS.add(this.transSyncOrderModelToDo(orderModel));
        }
        return orderDOS;
    }

    @Override
    public FulfillOrderDTO toFulfillOrderDTO(OrderModel model) {
        FulfillOrderDTO fulfillOrderDTO = OrderCovert.INSTANCE.covertFulfillOrderDTO(model);
        // Replaces whatever status the mapper copied with the code of the enum that
        // FulfillStatusHelper resolves from the model's status.
        fulfillOrderDTO.setFulfillStatus(FulfillStatusHelper.getFulfillStatusEnum(model.getFulfillStatus()).getCode());
        return fulfillOrderDTO;
    }

    @Override
    public List<FulfillOrderDTO> toFulfillOrderDTOs(List<OrderModel> models) {
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        List<FulfillOrderDTO> fullOrders = ListUtil.list(Boolean.FALSE);
        for (OrderModel order : models) {
            fullOrders.add(this.toFulfillOrderDTO(order));
        }
        return fullOrders;
    }

    @Override
    public List<FulfillOrderBatchDTO> transOrderFulfillItemDtos(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        List<FulfillOrderBatchDTO> orderItems = ListUtil.list(Boolean.FALSE);
        for (OrderModel orderModel : orderModels) {
            orderItems.add(transOrderFulfillItemDto(orderModel));
        }
        return orderItems;
    }

    @Override
    public FulfillOrderBatchDTO transOrderFulfillItemDto(OrderModel orderModel) {
        // A null model yields a blank DTO rather than null, so the list method returns one entry
        // per input element.
        if (ObjectUtil.isNull(orderModel)) {
            return new FulfillOrderBatchDTO();
        }
        FulfillOrderBatchDTO fulfillOrderBatchDTO = new FulfillOrderBatchDTO();
        fulfillOrderBatchDTO.setKitchenOrderId(orderModel.getId());
        fulfillOrderBatchDTO.setOrderId(orderModel.getOrderId());
        fulfillOrderBatchDTO.setOrderNo(orderModel.getOrderNo());
        fulfillOrderBatchDTO.setFulfillCode(orderModel.getFulfillCode());
        // gmtCreate must be set. The serving time is its epoch milliseconds.
        fulfillOrderBatchDTO.setServingTime(orderModel.getGmtCreate().getTime());
        // The finish time stays unset while the order has no fulfill end time.
        if (ObjectUtil.isNotNull(orderModel.getFulfillEndTime())) {
            fulfillOrderBatchDTO.setFulfillFinishTime(orderModel.getFulfillEndTime().getTime());
        }
        return fulfillOrderBatchDTO;
    }

    @Override
    public FulfillOrderBatchDTO transOrderBatchDTO(TaskOrderItemModel taskOrderItemModel) {
        FulfillOrderBatchDTO fulfillOrderBatchDTO = new FulfillOrderBatchDTO();
        fulfillOrderBatchDTO.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());
        fulfillOrderBatchDTO.setOrderId(taskOrderItemModel.getOrderId());
        fulfillOrderBatchDTO.setOrderNo(taskOrderItemModel.getOrderNo());
        fulfillOrderBatchDTO.setBatchNo(taskOrderItemModel.getBatchNo());
        fulfillOrderBatchDTO.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        fulfillOrderBatchDTO.setFulfillCode(taskOrderItemModel.getFulfillCode());
        // Every batch starts at NORMAL warn level, whatever the task's state.
        fulfillOrderBatchDTO.setWarnLevel(WarnLevelEnum.NORMAL.getCode());
        fulfillOrderBatchDTO.setPackFlag(taskOrderItemModel.getOrderPackFlag());
        // The remark merges the order remark with the batch note through StringFormatHelper.
        fulfillOrderBatchDTO.setRemark(StringFormatHelper.formatRemark(taskOrderItemModel.getOrderRemark(), taskOrderItemModel.getBatchNote()));
        // Serving time is the item's creation time here, not the order's creation time as in
        // transOrderFulfillItemDto. The item creation time must be non-null.
        fulfillOrderBatchDTO.setServingTime(taskOrderItemModel.getItemCreateTime().getTime());
        // The batch starts with an empty item list and zeroed statistics, so it holds no items or
        // counts until they are added.
        fulfillOrderBatchDTO.setFulfillItems(new LinkedList<>());
        fulfillOrderBatchDTO.setStatisticsCount(new StatisticsCountDTO());
        fulfillOrderBatchDTO.setDinersNum(taskOrderItemModel.getDinersNum());
        fulfillOrderBatchDTO.setBatchItemNum(taskOrderItemModel.getBatchItemNum());
        fulfillOrderBatchDTO.setBatchFinishItemNum(taskOrderItemModel.getBatchFinishItemNum());
        return fulfillOrderBatchDTO;
    }

    @Override
    public OrderModel copy(OrderModel orderModel) {
        return OrderCovert.INSTANCE.copy(orderModel);
    }


    @Override
    public FulfillOrderNewDTO convertOrderDto(TaskOrderItemModel taskOrderItemModel) {
        FulfillOrderNewDTO orderDTO = new FulfillOrderNewDTO();
        orderDTO.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());
        orderDTO.setOrderId(taskOrderItemModel.getOrderId());
        // Open time is optional and stays unset when the task has none.
        if (taskOrderItemModel.getOpenTime() != null) {
            orderDTO.setOpenTime(taskOrderItemModel.getOpenTime().getTime());
        }
        orderDTO.setFulfillCode(taskOrderItemModel.getFulfillCode());
        orderDTO.setOrderRemark(taskOrderItemModel.getOrderRemark());
        orderDTO.setWarnLevel(WarnLevelEnum.NORMAL.getCode());
        orderDTO.setStatisticsCount(new StatisticsCountDTO());
        // The order starts with no batches. Batch DTOs come from convertOrderBatchDto.
        orderDTO.setOrderBatches(new LinkedList<>());
        orderDTO.setDinersNum(taskOrderItemModel.getDinersNum());
        orderDTO.setOrderItemNum(taskOrderItemModel.getOrderItemNum());
        orderDTO.setOrderFinishItemNum(taskOrderItemModel.getOrderFinishItemNum());
        return orderDTO;
    }

    @Override
    public FulfillOrderBatchNewDTO convertOrderBatchDto(TaskOrderItemModel taskOrderItemModel) {
        FulfillOrderBatchNewDTO dto = new FulfillOrderBatchNewDTO();
        dto.setBatchNo(taskOrderItemModel.getBatchNo());
        dto.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        dto.setBatchNote(taskOrderItemModel.getBatchNote());
        dto.setWarnLevel(WarnLevelEnum.NORMAL.getCode());
        dto.setOrderItems(new LinkedList<>());
        dto.setBatchItemNum(taskOrderItemModel.getBatchItemNum());
        dto.setBatchFinishItemNum(taskOrderItemModel.getBatchFinishItemNum());
        // The batch order time is the item's creation time in epoch milliseconds, so it must be
        // non-null.
        dto.setBatchOrderTime(taskOrderItemModel.getItemCreateTime().getTime());
        dto.setOrderItemStatus(taskOrderItemModel.getOrderItemStatus());
        return dto;
    }

    @Override
    public Map<String, FulfillTableModel> buildEmptyFulfillTableModels(Map<String, TableAreaModel> areaModelMap, List<TableModel> tableModels) {
        // Keys are table ids, so a table listed twice keeps only its last entry. A non-empty table
        // list needs a non-null areaModelMap.
        if (CollectionUtil.isEmpty(tableModels)) {
            return MapUtil.newHashMap();
        }
        Map<String, FulfillTableModel> tableModelMap = MapUtil.newHashMap();
        for (TableModel tableModel : tableModels) {
            // An area id missing from the map gives null here, and the table is still added
            // without area fields.
            TableAreaModel tableAreaModel = areaModelMap.get(tableModel.getShopAreaId());
            FulfillTableModel fulfillTableDTO = toEmptyFulfillTableDTO(tableAreaModel, tableModel);
            tableModelMap.put(fulfillTableDTO.getTableId(), fulfillTableDTO);
        }
        return tableModelMap;
    }

    /**
     * Builds a table entry with no orders, statistics or items, only area and table identity and
     * sort keys.
     */
    private FulfillTableModel toEmptyFulfillTableDTO(TableAreaModel tableAreaModel, TableModel tableModel) {
        FulfillTableModel tableModelDTO = new FulfillTableModel();
        if (ObjectUtil.isNotNull(tableAreaModel)) {
            tableModelDTO.setAreaId(tableAreaModel.getId());
            tableModelDTO.setAreaName(tableAreaModel.getAreaName());
            tableModelDTO.setAreaSort(tableAreaModel.getSort());
        }
        tableModelDTO.setTableId(tableModel.getId());
        tableModelDTO.setTableName(tableModel.getTableName());
        tableModelDTO.setTableSort(tableModel.getSort());
        return tableModelDTO;
    }

    @Override
    public FulfillTableModel toFulfillTableModel(TaskTableItemModel taskTableItemModel,
                                                 TableAreaModel tableAreaModel, TableModel tableModel) {
        FulfillTableModel tableModelDTO = new FulfillTableModel();
        // Area id and name come from the task row. The area model supplies only the sort, which
        // stays unset when that model is null.
        tableModelDTO.setAreaId(taskTableItemModel.getAreaId());
        tableModelDTO.setAreaName(taskTableItemModel.getAreaName());
        if (ObjectUtil.isNotNull(tableAreaModel)) {
            tableModelDTO.setAreaSort(tableAreaModel.getSort());
        }
        tableModelDTO.setTableId(taskTableItemModel.getTableId());
        // The table name shown is the task's fulfill code, not the configured table name. The
        // table model supplies only the sort.
        tableModelDTO.setTableName(taskTableItemModel.getFulfillCode());
        if (ObjectUtil.isNotNull(tableModel)) {
            tableModelDTO.setTableSort(tableModel.getSort());
        }
        return tableModelDTO;
    }

    @Override
    public KdsFulfillOrderModel toKdsFulfilOrderModel(TaskTableItemModel taskTableItemModel) {
        KdsFulfillOrderModel kdsFulfillOrderModel = new KdsFulfillOrderModel();
        kdsFulfillOrderModel.setOrderId(taskTableItemModel.getOrderId());
        kdsFulfillOrderModel.setFulfillCode(taskTableItemModel.getFulfillCode());
        kdsFulfillOrderModel.setDinnerNum(taskTableItemModel.getDinnesNum());
        return kdsFulfillOrderModel;
    }

    @Override
    public List<FulfillTableDTO> toFulfillTableDTOs(List<FulfillTableModel> tableModels) {
        if (CollectionUtil.isEmpty(tableModels)) {
            return ListUtil.empty();
        }
        // Sort numbers follow list position starting at 1, so callers must order the models before
        // this call. For example, three models get sorts 1, 2 and 3, whatever sort values they
        // already carry.
        AtomicLong sort = new AtomicLong(1);
        List<FulfillTableDTO> tableDTOS = ListUtil.list(Boolean.FALSE);
        for (FulfillTableModel tableModel : tableModels) {
            FulfillTableDTO tableDTO = toFulfillTableDTO(tableModel);
            tableDTO.setSort(sort.getAndIncrement());
            tableDTOS.add(tableDTO);
        }
        return tableDTOS;
    }

    @Override
    public FulfillTableDTO toFulfillTableDTO(FulfillTableModel tableModel) {
        // Sort is not set here. Only the list method assigns it.
        FulfillTableDTO tableDTO = new FulfillTableDTO();
        tableDTO.setAreaId(tableModel.getAreaId());
        tableDTO.setTableId(tableModel.getTableId());
        tableDTO.setAreaName(tableModel.getAreaName());
        tableDTO.setTableName(tableModel.getTableName());
        tableDTO.setOpenTableTime(tableModel.getOpenTableTime());
        // The high-status code is copied only when the enum is present.
        if (ObjectUtil.isNotNull(tableModel.getTableDishHighStatus())) {
            tableDTO.setTableDishHighStatus(tableModel.getTableDishHighStatus().getCode());
        }
        // Nested orders, statistics and items are converted by this class's list method and the
        // two injected transforms.
        tableDTO.setOrderList(toKdsFulfillOrderDTOs(tableModel.getOrderList()));
        tableDTO.setStatistics(statisticsTransform.toStatisticsCountDTO(tableModel.getStatistics()));
        tableDTO.setFulfillItems(orderItemTransform.toFulfillItemDTOList(tableModel.getFulfillItems()));
        return tableDTO;
    }

    @Override
    public List<KdsFulfillOrderDTO> toKdsFulfillOrderDTOs(List<KdsFulfillOrderModel> kdsFulfillOrders) {
        if (CollectionUtil.isEmpty(kdsFulfillOrders)) {
            return ListUtil.empty();
        }
        List<KdsFulfillOrderDTO> kdsFulfillOrderDTOS = ListUtil.list(Boolean.FALSE);
        for (KdsFulfillOrderModel kdsFulfillOrderModel : kdsFulfillOrders) {
            // Calls the single-model overload of the same name.
            kdsFulfillOrderDTOS.add(toKdsFulfillOrderDTOs(kdsFulfillOrderModel));
        }
        return kdsFulfillOrderDTOS;
    }

    @Override
    public KdsFulfillOrderDTO toKdsFulfillOrderDTOs(KdsFulfillOrderModel kdsFulfillOrderModel) {
        return OrderCovert.INSTANCE.covertKdsFulfillOrderDTO(kdsFulfillOrderModel);
    }


}
