/*
 * Tallies one shop's kitchen-task statistics rows into a FulfillCountModel: it fetches rows from
 * TaskFlowService, sorts each row first by whether it has a station and then by its fulfil status,
 * and adds a per-row count to the matching totals. The three private helpers turn quantities into
 * counts, and under certain conditions count weighed dishes and fractional quantities as 1.
 * Timed-out rows in the waiting and fulfilling branches are collected into two sets, one of
 * kitchen order ids and one of batch numbers. The sizes of those sets become the two timeout
 * totals.
 */
package com.ralrolia.saas.kds.service.statistics.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.statistics.FulfillCountModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.statistics.StatisticsService;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsServiceImpl implements StatisticsService {

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    public FulfillCountModel statisticsFulfillCount(Long shopId, List<Long> taskIds) {
        List<TaskStatisticsModel> statisticsList = taskFlowService.queryTaskStatistics(shopId, taskIds);
        FulfillCountModel countModel = new FulfillCountModel();
        // With no rows the caller gets a freshly built model, so every total is whatever
        // FulfillCountModel starts with.
        if (CollectionUtil.isEmpty(statisticsList)) {
            return countModel;
        }
        // Sets, so several timed-out rows of the same kitchen order or batch count once; e.g.
        // three late rows sharing one batch add 1 to the batch total.
        Set<String> kitchenOrderIds = new HashSet<>();
        Set<String> batchNos = new HashSet<>();
        for (TaskStatisticsModel statistics : statisticsList) {
            FulfillStatusEnum enumByCode = FulfillStatusEnum.getEnumByCode(statistics.getFulfillStatus());
            // The general count feeds the unassigned, refund and waiting branches; the FULFILLING
            // branch ignores it and splits the row with its own helpers.
            int statisticsCount = this.getStatisticsCount(statistics);
            // 1、未分配出餐档口的计入待分配数量
            if (ObjectUtil.isNull(statistics.getStationId())) {
                countModel.setWaitAllocationNum(countModel.getWaitAllocationNum() + statisticsCount);
                // Skipping here means rows without a station never reach the status switch or the
                // timeout sets, whatever their status.
                continue;
            }
            switch (enumByCode) {
                // 2、已退款数量
                case REFUND:
                    countModel.setRefundItemNum(countModel.getRefundItemNum() + statisticsCount);
                    break;
                case AHEAD_NOT_PRODUCE:
                case NOT_STARTED:
                    // Not-started and ahead-not-produced rows add their whole count to waiting,
                    // e.g. a non-weighed row with item number 3 adds 3.
                    countModel.setWaitFulfillItemNum(countModel.getWaitFulfillItemNum() + statisticsCount);
                    if (statistics.isOutTime()) {
                        kitchenOrderIds.add(statistics.getKitchenOrderId());
                        batchNos.add(statistics.getBatchNo());
                    }
                    break;
                case FULFILLING:
                    // 3、称重商品制作中按1个统计
                    BigDecimal fulfillingCount = getFulfillingCount(statistics);
                    // intValue cannot drop a fraction here because the helper returns either 1 or
                    // a value that passed the integer check.
                    countModel.setFulfillingItemNum(countModel.getFulfillingItemNum() + fulfillingCount.intValue());
                    BigDecimal aheadProcessNotFinishCount = getAheadProcessNotFinishCount(statistics);
                    countModel.setWaitFulfillItemNum(countModel.getWaitFulfillItemNum() + aheadProcessNotFinishCount.intValue());
                    if (statistics.isOutTime()) {
                        kitchenOrderIds.add(statistics.getKitchenOrderId());
                        batchNos.add(statistics.getBatchNo());
                    }
                    break;
                // Any other status adds nothing and is never checked for timeout.
                default:
                    break;
            }
        }
        // Kitchen order ids feed the new timeout total and batch numbers the older one, so one
        // kitchen order split over two batches counts 1 and 2 respectively.
        countModel.setNewTimeoutOrderCount(kitchenOrderIds.size());
        countModel.setOutTimeOrderCount(batchNos.size());
        return countModel;
    }

    /**
     * A weighed row counts as 1. Any other row counts its item quantity as an int, for
     * example 3.00 gives 3, but counts as 1 when its item quantity is fractional.
     */
    private int getStatisticsCount(TaskStatisticsModel statistics) {
        // 称重商品统计按1
        if (statistics.isWeightDish()) {
            return 1;
        }
        // 其他非称重商品按子商品数统计
        boolean isIntegerNum = NumberUtil.isIntegerValue(statistics.getItemNum());
        if (BooleanUtil.isFalse(isIntegerNum)) {
            return 1;
        }
        return statistics.getItemNum().intValue();
    }

    /**
     * A weighed row with a positive fulfilling number counts 1. A weighed row with zero falls
     * through, and 0 passes the integer check, so it adds 0. Any fractional value such as 1.5
     * counts 1; otherwise the number itself is returned.
     */
    private BigDecimal getFulfillingCount(TaskStatisticsModel statistics) {
        // 称重商品默认按1个处理
        if (statistics.isWeightDish() && statistics.getFulfillingNum().compareTo(BigDecimal.ZERO) > 0) {
            return BigDecimal.ONE;
        }
        // 兼容，出餐中个数非整数按1个统计
        boolean isNumber = NumberUtil.isIntegerValue(statistics.getFulfillingNum());
        if (BooleanUtil.isFalse(isNumber)) {
            return BigDecimal.ONE;
        }
        return statistics.getFulfillingNum();
    }

    /**
     * Checks run in order: a weighed row with positive unfulfilled number gives 1; a weighed row
     * whose item number is zero gives 1 even with nothing unfulfilled; a fractional unfulfilled
     * number gives 1; else the unfulfilled number. E.g. weighed, unfulfilled 0, item 0.8 gives 0.
     */
    private BigDecimal getAheadProcessNotFinishCount(TaskStatisticsModel statistics) {
        // 称重商品默认按1个处理
        if (statistics.isWeightDish() && statistics.getUnFulfillNum().compareTo(BigDecimal.ZERO) > 0) {
            return BigDecimal.ONE;
        }
        // 称重商品默认按1个处理
        if (statistics.isWeightDish() && statistics.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ONE;
        }
        // 兼容，未出餐个数非整数按1个统计
        boolean isNumber = NumberUtil.isIntegerValue(statistics.getUnFulfillNum());
        if (BooleanUtil.isFalse(isNumber)) {
            return BigDecimal.ONE;
        }
        return statistics.getUnFulfillNum();
    }
}
