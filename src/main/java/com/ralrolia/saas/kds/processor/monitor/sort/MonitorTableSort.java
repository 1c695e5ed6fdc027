/*
 * Orders the monitor's tables and table areas in place, and orders the items within each table.
 * sort picks a table comparator from the requested sort field and then sorts each table's item
 * list by status, while sortTableArea orders areas by their sort value or name. The comparators
 * are inner classes that hold no state, so they are created fresh for each sort.
 */
package com.ralrolia.saas.kds.processor.monitor.sort;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.TaskTableSortEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MonitorTableSort {

    /**
     * 桌排序
     *
     * @param tables        桌
     * @param orderSortEnum 排序字段
     */
    public void sort(List<FulfillTableModel> tables, TaskTableSortEnum orderSortEnum) {
        // A null or empty list is left untouched, so callers can pass what they get without
        // checking it.
        if (CollectionUtil.isEmpty(tables)) {
            return;
        }
        switch (orderSortEnum) {
            case SORT_ORDER_TIME:
                Collections.sort(tables, new CompareByOpenTime());
                break;
            case SORT_TABLE:
                Collections.sort(tables, new CompareByTableSort());
                break;
            // Any other sort field keeps the tables in their given order, but the loop below still
            // sorts the items of every table.
            default:
                break;
        }
        // Tables with no items are skipped. Each item list is sorted in place through the
        // reference the getter returns.
        for (FulfillTableModel table : tables) {
            if (CollectionUtil.isEmpty(table.getFulfillItems())) {
                continue;
            }
            Collections.sort(table.getFulfillItems(), new CompareItemByStatus());
        }
    }

    /**
     * 区域桌排序
     *
     * @param tableAreaModels 桌子
     */
    public void sortTableArea(List<TableAreaModel> tableAreaModels) {
        if (CollectionUtil.isEmpty(tableAreaModels)) {
            return;
        }
        Collections.sort(tableAreaModels, new TableAreaSort());
    }

    /**
     * 区域桌排序
     */
    private class TableAreaSort implements Comparator<TableAreaModel> {
        @Override
        public int compare(TableAreaModel o1, TableAreaModel o2) {
            // Areas are compared by their sort value only when both have one. If either value is
            // missing, including when just one is missing, the area names decide.
            if (ObjectUtil.isNotNull(o1.getSort()) && ObjectUtil.isNotNull(o2.getSort())) {
                return Long.compare(o1.getSort(), o2.getSort());
            }
            return o1.getAreaName().compareTo(o2.getAreaName());
        }
    }

    /**
     * 项目按状态排序
     */
    private class CompareItemByStatus implements Comparator<TaskTableItemModel> {
        @Override
        public int compare(TaskTableItemModel o1, TaskTableItemModel o2) {
            // Finished items always sink below unfinished ones. Two finished items go by finish
            // time, earliest first.
            boolean sameStatus = StringUtil.equals(o1.getFulfillStatus(), o2.getFulfillStatus());
            boolean leftFinish = StringUtil.equals(o1.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode());
            boolean rightFinish = StringUtil.equals(o2.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode());

            // 状态一样，并且是finish 按完成时间排序
            if (sameStatus && leftFinish) {
                return Long.compare(o1.getFulfillFinishTime().getTime(), o2.getFulfillFinishTime().getTime());
            }

            // finish 状态置于底部
            if (leftFinish) {
                return 1;
            }

            // finish 状态置于底部
            if (rightFinish) {
                return -1;
            }

            // 任一项目出品中：按标记倒序，再按创建时间排序
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) || StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                int preCompare = Integer.compare(o2.getItemSign().getSort(), o1.getItemSign().getSort());
                return preCompare == 0 ? Long.compare(o1.getItemCreateTime().getTime(), o2.getItemCreateTime().getTime()) : preCompare;
            }

            // The remaining unfinished pairs are turned into FulfillSortBaseModel values in
            // milliseconds and compared by FulfillSortUtil.unMakeItemCompare. A missing serving
            // time is passed as null rather than being dereferenced.
            FulfillSortBaseModel fulfillLeft = new FulfillSortBaseModel(o1.getItemCreateTime().getTime(),
                    o1.getUrgingDishFlag(), o1.getExpeditedState(), o1.getServingTime() != null ? o1.getServingTime().getTime() : null,
                    o1.getWarnLimit(), o1.getOutTimeLimit(), o1.getServingStatus());
            FulfillSortBaseModel fulfillRight = new FulfillSortBaseModel(o2.getItemCreateTime().getTime(),
                    o2.getUrgingDishFlag(), o2.getExpeditedState(), o2.getServingTime() != null ? o2.getServingTime().getTime() : null,
                    o2.getWarnLimit(), o2.getOutTimeLimit(), o2.getServingStatus());
            return FulfillSortUtil.unMakeItemCompare(fulfillLeft, fulfillRight);
        }
    }

    /**
     * 排序桌子逻辑
     */
    private class CompareByTableSort implements Comparator<FulfillTableModel> {
        @Override
        public int compare(FulfillTableModel left, FulfillTableModel right) {
            // The area sort decides first, then the table sort, and each applies only when both
            // sides have a value. For example, with equal areas and table sorts of 3 and 5, the
            // result is -1.
            int preCompare = 0;
            if (ObjectUtil.isNotNull(left.getAreaSort()) && ObjectUtil.isNotNull(right.getAreaSort())) {
                preCompare = Long.compare(left.getAreaSort(), right.getAreaSort());
            }
            if (preCompare == 0 && ObjectUtil.isNotNull(left.getTableSort()) && ObjectUtil.isNotNull(right.getTableSort())) {
                preCompare = Long.compare(left.getTableSort(), right.getTableSort());
            }

            // A tie that is left while only one table has a table sort puts the table with the
            // sort first.
            if (preCompare == 0 && ObjectUtil.isNotNull(left.getTableSort()) && right.getTableSort() == null) {
                return -1;
            }
            if (preCompare == 0 && ObjectUtil.isNotNull(right.getTableSort()) && left.getTableSort() == null) {
                return 1;
            }
            // The opening time is the last tiebreak, with the earlier opening first.
            return preCompare == 0 ? Long.compare(left.getOpenTableTime(), right.getOpenTableTime()) : preCompare;
        }
    }

    /**
     * 排序开台逻辑
     */
    private class CompareByOpenTime implements Comparator<FulfillTableModel> {
        @Override
        public int compare(FulfillTableModel left, FulfillTableModel right) {
            int preCompare = 0;
            // Earlier opening times come first. A table with an opening time ranks above one
            // without.
            if (ObjectUtil.isNotNull(left.getOpenTableTime()) && ObjectUtil.isNotNull(right.getOpenTableTime())) {
                preCompare = Long.compare(left.getOpenTableTime(), right.getOpenTableTime());
            }
            if (preCompare == 0 && ObjectUtil.isNotNull(left.getOpenTableTime()) && right.getOpenTableTime() == null) {
                return -1;
            }
            if (preCompare == 0 && ObjectUtil.isNotNull(right.getOpenTableTime()) && left.getOpenTableTime() == null) {
                return 1;
            }

            // Equal or missing opening times fall back to the area sort and then the table sort.
            if (preCompare == 0 && ObjectUtil.isNotNull(left.getAreaSort()) && ObjectUtil.isNotNull(right.getAreaSort())) {
                preCompare = Long.compare(left.getAreaSort(), right.getAreaSort());
            }
            if (preCompare == 0 && ObjectUtil.isNotNull(left.getTableSort()) && ObjectUtil.isNotNull(right.getTableSort())) {
                preCompare = Long.compare(left.getTableSort(), right.getTableSort());
            }
            // A result of 0 here leaves the pair in its input order, because Collections.sort is
            // stable.
            return preCompare;
        }
    }
}
