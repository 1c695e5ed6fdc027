/*
 * Builds the monitor-station home overview: per-order warning counts, per-stall dish counts and a
 * dish pass-rate trend. trans loads the station, the task stall items of its stalls filtered by
 * the request's page type, and stroke records for two back-to-back five-minute windows, and puts
 * them in one MonitorStatisticsModel. afterTransValidate rejects the model unless a station was
 * found and it is a monitor station. doBusiness reads that model: it walks the stall items once to
 * fill order-level sets and stall-level counters, sums the stroke records, and returns them as a
 * MonitorStatisticsDTO.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.lock.KdsLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.monitor.MonitorStatisticsDTO;
import com.ralrolia.saas.kds.dto.monitor.OrderStatisticsDTO;
import com.ralrolia.saas.kds.dto.monitor.StallStatisticsDTO;
import com.ralrolia.saas.kds.facade.monitor.request.MonitorStatisticsRequest;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorStatisticsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 监控站点首页概览查询
 */
@Component
public class MonitorStatisticsProcessor extends AbstractProcessor<MonitorStatisticsModel, MonitorStatisticsRequest, MonitorStatisticsDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(MonitorStatisticsRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected MonitorStatisticsModel trans(MonitorStatisticsRequest request, ParamContext context) {
        //1.查询站点
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());

        //2.出品档口查询
        List<TaskStallItemModel> taskStallItemModels = null;
        // When no station is found, the item list stays null and the station stays null, so
        // afterTransValidate rejects the request.
        if (ObjectUtil.isNotNull(stationModel)) {
            taskStallItemModels = taskFlowService.queryMonitorTaskStallItemList(PageFilterTypeEnum.getEnumByCode(request.getType()),
                    getStallIds(stationModel.getStationStallList()));
        }

        //3.出餐记录查询
        Long now = System.currentTimeMillis();
        // Both windows share the _5MinAgo boundary, so they meet with no gap: the current window
        // is now-5min to now and the previous one is now-10min to now-5min.
        String _10MinAgo = DateUtil.format(now - TimeUnit.MINUTES.toMillis(10));
        String _5MinAgo = DateUtil.format(now - TimeUnit.MINUTES.toMillis(5));
        List<OperateRecordModel> fiveMinStrokeRecords = operateRecordService.queryStrokeRecordByTime(_5MinAgo, DateUtil.format(now), OperateTypeEnum.STROKE_ITEM);
        List<OperateRecordModel> tenStrokeRecords = operateRecordService.queryStrokeRecordByTime(_10MinAgo, _5MinAgo, OperateTypeEnum.STROKE_ITEM);


        MonitorStatisticsModel model = new MonitorStatisticsModel();
        model.setStationModel(stationModel);
        model.setTaskStallItemModels(taskStallItemModels);
        model.setFiveMinStrokeRecords(fiveMinStrokeRecords);
        model.setTenMinStrokeRecords(tenStrokeRecords);
        return model;
    }

    /**
     * Returns an empty list when the station has no stalls; otherwise one id per stall, in the
     * stall list's order.
     */
    private List<Long> getStallIds(List<KdsStationStallModel> stationStalls) {
        if (CollectionUtil.isEmpty(stationStalls)) {
            return ListUtil.empty();
        }
        List<Long> stallIds = ListUtil.list(false);
        for (KdsStationStallModel stationStall : stationStalls) {
            stallIds.add(stationStall.getStallId());
        }
        return stallIds;
    }

    @Override
    protected void afterTransValidate(MonitorStatisticsModel model, ParamContext context) {
        // The null check must come first, because the next line dereferences the station to read
        // its type.
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        AssertUtil.isEqual(model.getStationModel().getStationType(), StationTypeEnum.MONITOR.getCode(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "站点为非监控站点");
    }

    @Override
    protected MonitorStatisticsDTO doBusiness(MonitorStatisticsModel model, ParamContext context) {
        //1.订单维度统计
        //1.1 预警订单相关
        Set<String> newTimeoutOrderIds = new HashSet<>();
        Set<String> overTimeOrderIds = new HashSet<>();
        Set<String> newWarnOrderIds = new HashSet<>();
        Set<String> warnOrderIds = new HashSet<>();
        //1.2 基础订单相关
        OrderStatisticsDTO orderStatisticsDTO = new OrderStatisticsDTO();
        //2.档口维度统计
        Map<String, StallStatisticsDTO> stallMap = new HashMap<>();
        //3.制作菜品采集
        if (CollectionUtil.isNotEmpty(model.getTaskStallItemModels())) {
            for (TaskStallItemModel item : model.getTaskStallItemModels()) {

                // For example, order "K1" with batch 2 gives the key "K1_2".
                String orderIdWithBatchNo = item.getKitchenOrderId() + "_" + item.getBatchNo();
                //计算警戒信息
                WarnLevelEnum warnLevel = OrderItemHelper.getOrderItemWarnLevel(item, false);
                //档口统计
                StallStatisticsDTO stallStatisticsDTO = stallMap.get(String.valueOf(item.getStallId()));
                if (ObjectUtil.isNull(stallStatisticsDTO)) {
                    stallStatisticsDTO = new StallStatisticsDTO();
                    stallStatisticsDTO.setStallId(item.getStallId());
                    stallStatisticsDTO.setStallName(item.getStallName());
                    stallMap.put(String.valueOf(item.getStallId()), stallStatisticsDTO);

                }
                // The count depends on the weigh flag and the valid item number, and intValue
                // drops any fraction of the result.
                Integer statisticsCount = OrderItemHelper.getItemStatisticsCount(item.getWeighDishFlag(), item.getValidItemNum()).intValue();
                //制作中菜品数量
                if (StringUtil.equals(FulfillStatusEnum.FULFILLING.getCode(), item.getFulfillStatus())) {
                    // This order-level count includes fulfilling items at every warn level. The
                    // stall-level fulfilling count below only takes NORMAL items.
                    orderStatisticsDTO.setFulfillingDishCount(orderStatisticsDTO.getFulfillingDishCount() + statisticsCount);
                }
                //加急菜品数量
                if (StringUtil.equals(item.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
                    // Urging dishes are counted per stall whatever their warn level or fulfill
                    // status.
                    stallStatisticsDTO.setUrgingDishCount(stallStatisticsDTO.getUrgingDishCount() + statisticsCount);
                }
                // For fulfilling items, the stall counters split by level: URGENT goes to
                // overtime, WARN goes to warn and NORMAL goes to fulfilling.
                switch (warnLevel) {
                    case URGENT:
                        newTimeoutOrderIds.add(item.getKitchenOrderId());
                        overTimeOrderIds.add(orderIdWithBatchNo);
                        // Timeout wins over warn. If order A's first item is WARN and a later one
                        // is URGENT, A is removed from the warn sets here. With the reverse order,
                        // the WARN branch skips A. Either way A ends up only in the timeout sets.
                        newWarnOrderIds.remove(item.getKitchenOrderId());
                        warnOrderIds.remove(orderIdWithBatchNo);


                        //超时菜品数量
                        orderStatisticsDTO.setOverTimeDishCount(orderStatisticsDTO.getOverTimeDishCount() + statisticsCount);
                        //档口超时菜品数量
                        if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                            stallStatisticsDTO.setOverTimeDishCount(stallStatisticsDTO.getOverTimeDishCount() + statisticsCount);
                        }
                        break;

                    case WARN:
                        // Each check works at its own grain. An order already timed out in another
                        // batch is left out of newWarnOrderIds but can still enter warnOrderIds
                        // for this batch.
                        if (!newTimeoutOrderIds.contains(item.getKitchenOrderId())) {
                            newWarnOrderIds.add(item.getKitchenOrderId());
                        }
                        if (!overTimeOrderIds.contains(orderIdWithBatchNo)) {
                            warnOrderIds.add(orderIdWithBatchNo);
                        }

                        //警戒菜品数量
                        orderStatisticsDTO.setWarnDishCount(orderStatisticsDTO.getWarnDishCount() + statisticsCount);
                        //档口警戒菜品数量
                        if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                            stallStatisticsDTO.setWarnDishCount(stallStatisticsDTO.getWarnDishCount() + statisticsCount);
                        }
                        break;

                    case NORMAL:

                        //制作中菜品数量
                        if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                            stallStatisticsDTO.setFulfillingDishCount(stallStatisticsDTO.getFulfillingDishCount() + statisticsCount);
                        }
                        break;
                }
            }
        }

        //4.出品菜品数计算
        Integer fiveMinStrokeNum = getStrokeNum(model.getFiveMinStrokeRecords());
        Integer tenMinStrokeNum = getStrokeNum(model.getTenMinStrokeRecords());

        //5. 输出相关
        orderStatisticsDTO.setNewTimeoutOrderCount(newTimeoutOrderIds.size());
        orderStatisticsDTO.setOverTimeOrderCount(overTimeOrderIds.size());
        orderStatisticsDTO.setNewWarnOrderCount(newWarnOrderIds.size());
        orderStatisticsDTO.setWarnOrderCount(warnOrderIds.size());

        orderStatisticsDTO.setPassDishCountPer5Min(fiveMinStrokeNum);
        // UP when the current window passed at least as many dishes as the previous one, which
        // includes equal counts and both being zero. For example, 3 against 5 gives DOWN.
        orderStatisticsDTO.setPassDishStatusPer5Min(fiveMinStrokeNum >= tenMinStrokeNum ? "UP" : "DOWN");


        MonitorStatisticsDTO monitorStatisticsDTO = new MonitorStatisticsDTO();
        monitorStatisticsDTO.setOrderStatistics(orderStatisticsDTO);
        // The stall list follows HashMap iteration order, not stall or item order.
        monitorStatisticsDTO.setStallStatistics(ListUtil.toList(stallMap.values()));
        return monitorStatisticsDTO;
    }

    /**
     * Sums the dish quantity passed across all records in the window. Each record's data is parsed
     * as JSON into a StrokeRecordModel, and its items and details are walked. An empty list gives
     * 0.
     */
    private Integer getStrokeNum(List<OperateRecordModel> operateRecordModels) {
        if (CollectionUtil.isEmpty(operateRecordModels)) {
            return 0;
        }

        BigDecimal strokeNum = BigDecimal.ZERO;
        for (OperateRecordModel operateRecordModel : operateRecordModels) {
            StrokeRecordModel strokeRecordModel = JsonUtil.parseObject(operateRecordModel.getData(), StrokeRecordModel.class);
            if (CollectionUtil.isEmpty(strokeRecordModel.getStrokeItemRecord())) {
                continue;
            }
            for (StrokeItemRecordModel strokeItemRecordModel : strokeRecordModel.getStrokeItemRecord()) {
                if (CollectionUtil.isEmpty(strokeItemRecordModel.getStrokeItemDetailRecord())) {
                    continue;
                }
                for (StrokeItemDetailModel strokeItemDetailModel : strokeItemRecordModel.getStrokeItemDetailRecord()) {
                    //有下一任务流的出品不计入
                    if (StringUtil.isNotBlank(strokeItemDetailModel.getNextTaskFlowId())) {
                        continue;
                    }
                    //称重菜品或非整数出品数按1计，其余按出品数累加
                    if (StringUtil.equals(strokeItemRecordModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) || BooleanUtil.isFalse(NumberUtil.isIntegerValue(strokeItemDetailModel.getStrokeNum()))) {
                        strokeNum = strokeNum.add(BigDecimal.ONE);
                    } else {
                        strokeNum = strokeNum.add(strokeItemDetailModel.getStrokeNum());
                    }

                }
            }

        }
        // intValue drops any fraction of the sum.
        return strokeNum.intValue();
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(MonitorStatisticsRequest request, ParamContext context) {
        // The lock info is built from the brand, shop and device ids only, not the station id.
        List<AbstractLockInfo> lockInfos = new ArrayList<>(1);
        KdsLockInfo kdsLockInfo = new KdsLockInfo();
        kdsLockInfo.setBrandId(request.getBrandId());
        kdsLockInfo.setShopId(request.getShopId());
        kdsLockInfo.setDeviceId(request.getDeviceId());
        lockInfos.add(kdsLockInfo);
        return lockInfos;
    }

    @Override
    public List<EventMessage> event(MonitorStatisticsModel model, ParamContext context) {
        // Returns null, so the query produces no event messages.
        return null;
    }
}
