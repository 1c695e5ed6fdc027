/*
 * Groups fulfillment items for one table and keeps the table's aggregates current as items are
 * added. Each addTaskTableItemModel call folds an item into three aggregates and then appends it
 * to fulfillItems. The aggregates are the earliest open time, the highest-sorted sign among
 * unfinished items, and a statistics object that is created lazily. The aggregates stay correct
 * only if items are added through that method rather than straight into the list.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Data
@ToString
public class FulfillTableModel {

    private String areaId;

    private String tableId;

    private String areaName;

    private String tableName;

    private Long tableSort;

    private Long areaSort;

    private Long openTableTime;

    private ItemSignEnum tableDishHighStatus;

    private StatisticsCountModel statistics;

    private List<KdsFulfillOrderModel> orderList = ListUtil.list(false);

    private List<TaskTableItemModel> fulfillItems = ListUtil.list(false);

    public void addTaskTableItemModel(TaskTableItemModel model) {
        // Keeps the earliest open time across all added items: with items opened at 1000 and 800
        // ms, the table shows 800. Every item must carry an open time.
        if (ObjectUtil.isNull(getOpenTableTime())) {
            this.setOpenTableTime(model.getOpenTime().getTime());
        } else {
            this.setOpenTableTime(Math.min(this.getOpenTableTime(), model.getOpenTime().getTime()));
        }
        // 取最高标签
        if (BooleanUtil.isFalse(StringUtil.equals(model.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()))
                && (ObjectUtil.isNull(this.getTableDishHighStatus())
                || Integer.compare(this.getTableDishHighStatus().getSort(), model.getItemSign().getSort()) < 0)) {
            // Reached only for unfinished items whose sign sorts higher than the current one, or
            // when no sign is set yet. An equal sort keeps the earlier sign. For example, a
            // current sort of 2 is replaced by an item with sort 3.
            this.setTableDishHighStatus(model.getItemSign());
        }

        // 计算多个统计字段
        calculateStatistics(model);

        // Appended only after the aggregates are updated, so adding the same item twice counts it
        // twice.
        this.getFulfillItems().add(model);
    }

    private void calculateStatistics(TaskTableItemModel model) {
        StatisticsCountModel statistics = this.getStatistics();
        // Statistics start as null and are created when the first item arrives.
        if (ObjectUtil.isNull(statistics)) {
            statistics = new StatisticsCountModel();
            this.setStatistics(statistics);
        }
        // The helper derives this count from the weigh-dish flag and the item number, and every
        // counter below uses it.
        BigDecimal itemNum = OrderItemHelper.getItemStatisticsCount(model.getWeighDishFlag(), model.getItemNum());
        // 已完成菜品
        if (StringUtil.equals(model.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
            // Finished items add only to the finish count; every other counter covers unfinished
            // items.
            statistics.addFinishNum(itemNum);
            // 在制品
        } else {
            // 待分配的不计入在制品数量
            if (BooleanUtil.isFalse(ObjectUtil.equal(model.getItemSign(), ItemSignEnum.WAIT_ALLOCATION))) {
                statistics.addFulfillingNum(itemNum);
            }
            // 催菜的特殊数量
            if (StringUtil.equals(model.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
                statistics.addUrgingNum(itemNum);
            }
            // 加急的特殊数量
            if (StringUtil.equals(model.getExpeditedState(), ExpeditedStateEnum.EXPEDITED.getCode())) {
                statistics.addExpeditedNum(itemNum);
            }
            // 预警/超时统计
            Boolean finishOrUnMake = ObjectUtil.equalsAny(model.getItemSign(), ItemSignEnum.WAIT_ALLOCATION,
                    ItemSignEnum.UNMAKE);
            // Timing counts skip items signed WAIT_ALLOCATION or UNMAKE.
            if (!StringUtil.equals(model.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()) && !finishOrUnMake) {
                Long begin = null;
                if (ObjectUtil.isNotNull(model.getServingTime())) {
                    begin = model.getServingTime().getTime();
                }
                // Elapsed time is measured up to the current clock, so the warn and urgent counts
                // depend on when this runs.
                Long end = System.currentTimeMillis();

                if (StringUtil.equals(model.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())
                        && ObjectUtil.isNotNull(model.getFulfillFinishTime())) {
                    end = model.getFulfillFinishTime().getTime();
                }
                // Checked before the warn limit, so an item past its timeout limit counts as
                // urgent only and is not also counted as warned.
                if (OrderItemHelper.isOutTime(begin, end, model.getOutTimeLimit())) {
                    statistics.addUrgentNum(itemNum);
                } else if (OrderItemHelper.isOutTime(begin, end, model.getWarnLimit())) {
                    statistics.addWarnNum(itemNum);
                }
            }
        }
    }
}
