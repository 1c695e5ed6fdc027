/*
 * Merges order line items into one aggregated display entry, folding each added item into shared
 * totals, flags, ordering and category counts. addFulfillItem is the single entry point. It merges
 * the item by its affiliate key, updates the sort time, urging, expedited, warn-level, item-sign
 * and serving flags, then calls calculateCount. Both addFulfillItem and calculateCount read
 * stallDishFulfillStatus, so that field must be set before any item is added. getItemCount and
 * isIntegerValue decide whether a quantity counts as its own value or as a single piece.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString(callSuper = true)
public class NoodleFulfillItemModel {

    private Long stallId;

    private String stallName;

    private Integer stallSort;

    /**
     * 合并模式下的档口排序
     */
    private Integer mergeStallSort;

    /**
     * Copied as given; nothing in this class reads it.
     */
    private String attachGroupKey;

    /**
     * 附加属性
     */
    private String attachProp;

    /**
     * 合单后商品件数
     */
    private BigDecimal itemNum = BigDecimal.ZERO;

    /**
     * 催档口Y-催
     */
    private String urgingFlag = YesOrNoEnum.N.getCode();

    /**
     * 档口制作状态
     */
    private String stallDishFulfillStatus;

    /**
     * 加急标识
     */
    private String expeditedState = ExpeditedStateEnum.NONE.getCode();

    /**
     * 排序时间
     */
    private Long sortTime = 0L;

    /**
     * 告警类型
     */
    private WarnLevelEnum warnLevel;

    /**
     * Holds the code of the highest-level ItemSignEnum seen across added items.
     */
    private String itemSign;

    /**
     * Holds the code of either PAUSE or RESUME, recomputed on every add.
     */
    private String servingStatus;

    /**
     * The counts in this group are filled only by calculateCount, per urging status and warn level
     * of each added item.
     */
    private BigDecimal urgingCount = BigDecimal.ZERO;

    private BigDecimal normalCount = BigDecimal.ZERO;

    private BigDecimal warnCount = BigDecimal.ZERO;

    private BigDecimal urgentCount = BigDecimal.ZERO;

    /**
     * 分类数量
     */
    private StatisticsCountModel statisticsCount = new StatisticsCountModel();

    /**
     * Keeps insertion order and holds each first-seen item, or its child items, exactly as added,
     * so merges into a stored item show here too.
     */
    private List<FulfillItemModel> orderItems = ListUtil.list(false);

    /**
     * Maps an affiliate key to the first item stored for it, and later items with that key are
     * summed into that entry.
     */
    private Map<String/*affiliateKey*/, FulfillItemModel> mapFulfillItemModel = new LinkedHashMap<>();

    /**
     * Adds one item to the aggregate. When child items are supplied for a new key, they are
     * appended instead of the item itself and the key is not recorded. A later item with that key
     * is then handled as new again.
     */
    public void addFulfillItem(String affiliateKey, FulfillItemModel fulfillItemModel, List<FulfillItemModel> childFulfillItemModels) {
        //该商品和其配菜的列表中数据不是存在第一个里面的
        if (ObjectUtil.isNull(mapFulfillItemModel.get(affiliateKey))) {
            if (CollectionUtil.isNotEmpty(childFulfillItemModels)) {
                orderItems.addAll(childFulfillItemModels);
            } else {
                orderItems.add(fulfillItemModel);
                mapFulfillItemModel.put(affiliateKey, fulfillItemModel);
            }
        } else {
            // The stored entry is changed in place. For a FULFILLING item, totalItemNum adds the
            // incoming total and itemNum adds getItemCount. For example, a stored 2 plus a
            // non-weighed 3 gives 5, and a weighed 0.8 adds 1. Otherwise both totals add the
            // incoming unMakeNum.
            FulfillItemModel finalFulfillItemModel = mapFulfillItemModel.get(affiliateKey);
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(fulfillItemModel.getStallDishFulfillStatus())) {
                finalFulfillItemModel.setTotalItemNum(finalFulfillItemModel.getTotalItemNum().add(fulfillItemModel.getTotalItemNum()));
                finalFulfillItemModel.setItemNum(finalFulfillItemModel.getItemNum().add(getItemCount(fulfillItemModel)));
            } else {
                finalFulfillItemModel.setTotalItemNum(finalFulfillItemModel.getTotalItemNum().add(fulfillItemModel.getUnMakeNum()));
                finalFulfillItemModel.setItemNum(finalFulfillItemModel.getItemNum().add(fulfillItemModel.getUnMakeNum()));
            }
            finalFulfillItemModel.getTaskFlowIds().addAll(fulfillItemModel.getTaskFlowIds());
        }

        // While fulfilling, a blank urging status counts as N. A matching flag keeps the earliest
        // urging start time (Y) or serving time (N). An incoming Y on an N aggregate switches to
        // urging and resets the sort time to that item's urging start. For example, 100 becomes
        // 500, then a later urging at 300 gives 300. An incoming N on a Y aggregate changes
        // nothing. Otherwise the earliest item create time is kept.
        if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(this.stallDishFulfillStatus)) {
            //聚合档口制作中
            String useUrgingStatus = StringUtil.isBlank(fulfillItemModel.getUrgingStatus()) ? YesOrNoEnum.N.getCode() : fulfillItemModel.getUrgingStatus();
            if (StringUtil.equalsIgnoreCase(this.urgingFlag, useUrgingStatus)) {
                if (StringUtil.equalsIgnoreCase(useUrgingStatus, YesOrNoEnum.Y.getCode())) {
                    this.setSortTime(minSortTime(fulfillItemModel.getUrgingStartTime()));
                } else {
                    this.setSortTime(minSortTime(fulfillItemModel.getServingTime()));
                }
            } else {
                if (StringUtil.equalsIgnoreCase(useUrgingStatus, YesOrNoEnum.Y.getCode())) {
                    this.setUrgingFlag(YesOrNoEnum.Y.getCode());
                    this.setSortTime(fulfillItemModel.getUrgingStartTime());
                }
            }
        } else {
            Long itemCreateTime = fulfillItemModel.getItemCreateTime();
            this.setSortTime(minSortTime(itemCreateTime));
        }
        if (ExpeditedStateEnum.isExpedited(fulfillItemModel.getExpeditedState())) {
            this.setExpeditedState(ExpeditedStateEnum.EXPEDITED.getCode());
        }
        //3.订单催档口状态 订单 item
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
            this.setUrgingFlag(YesOrNoEnum.Y.getCode());
        }
        //4.告警信息
        WarnLevelEnum fulfillItemWarnLevel = WarnLevelEnum.getEnumByCode(fulfillItemModel.getWarnLevel());
        // Keeps the highest warn level seen, and the first item always sets it.
        if (warnLevel == null || warnLevel.getLevel() < fulfillItemWarnLevel.getLevel()) {
            this.setWarnLevel(fulfillItemWarnLevel);
        }

        //5.商品项标识
        ItemSignEnum fulfillItemSignEnum = ItemSignEnum.getEnumByCode(fulfillItemModel.getItemSign());
        ItemSignEnum orderItemsSignEnum = ItemSignEnum.getEnumByCode(this.itemSign);
        // Same rule as the warn level: the sign with the highest level wins.
        if (orderItemsSignEnum == null || orderItemsSignEnum.getLevel() < fulfillItemSignEnum.getLevel()) {
            this.setItemSign(fulfillItemSignEnum.getCode());
        }

        //6.暂停
        ServingStatusEnum servingStatusEnum = ServingStatusEnum.isWaitingCall(this.servingStatus) && ServingStatusEnum.isWaitingCall(fulfillItemModel.getServingStatus()) ? ServingStatusEnum.PAUSE : ServingStatusEnum.RESUME;
        this.setServingStatus(servingStatusEnum.getCode());

        //数量统计
        calculateCount(fulfillItemModel);
    }

    /**
     * Earlier of the current sort time and the given time; a sort time of zero is not yet set.
     */
    private long minSortTime(Long time) {
        // For example, with a sort time of 0 and a time of 150 the result is 150, and with a sort
        // time of 200 and a time of 150 the result is 150.
        return this.getSortTime() == 0L ? time : Math.min(this.getSortTime(), time);
    }

    /**
     * Adds one statistics quantity, from the weigh flag and item number, to itemNum and to each
     * matching bucket: urging, expedited, a production-state bucket when the aggregate is UNMAKE,
     * a warn-level bucket, and one packing or order-type bucket.
     */
    private void calculateCount(FulfillItemModel fulfillItemModel) {
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(fulfillItemModel.getWeighFlag(), fulfillItemModel.getItemNum());
        this.itemNum = this.itemNum.add(itemStatisticsCount);
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
            this.setUrgingCount(this.urgingCount.add(itemStatisticsCount));
            this.statisticsCount.addUrgingNum(itemStatisticsCount);
        }
        if (ExpeditedStateEnum.isExpedited(fulfillItemModel.getExpeditedState())) {
            this.statisticsCount.addExpeditedNum(itemStatisticsCount);
        }
        if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(this.stallDishFulfillStatus)) {
            // A weighed item with a quantity of zero or less counts as waiting for weighing. This
            // check comes before the pause check, so such an item never counts as waiting for a
            // call.
            if (StringUtil.equals(fulfillItemModel.getWeighFlag(), YesOrNoEnum.Y.getCode()) && fulfillItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                statisticsCount.addWaitForWeightNum(itemStatisticsCount);
            } else if (StringUtil.equals(fulfillItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                statisticsCount.addWaitCallNum(itemStatisticsCount);
            } else {
                statisticsCount.addForProcessNum(itemStatisticsCount);
            }
        }
        WarnLevelEnum fulfillItemWarnLevel = WarnLevelEnum.getEnumByCode(fulfillItemModel.getWarnLevel());
        switch (fulfillItemWarnLevel) {
            case NORMAL:
                // NORMAL adds only to normalCount and has no statisticsCount bucket.
                this.setNormalCount(this.normalCount.add(itemStatisticsCount));
                break;
            case WARN:
                this.setWarnCount(this.warnCount.add(itemStatisticsCount));
                statisticsCount.addWarnNum(itemStatisticsCount);
                break;
            case URGENT:
                // An URGENT item is counted only once isOutTime reports its serving time past the
                // limit. Before that it lands in no warn bucket at all, not even normal.
                boolean isExpired = OrderItemHelper.isOutTime(fulfillItemModel.getServingTime(), fulfillItemModel.getOutTimeLimit());
                if (!isExpired) {
                    break;
                }

                this.setUrgentCount(this.urgentCount.add(itemStatisticsCount));
                statisticsCount.addUrgentNum(itemStatisticsCount);
                break;
        }
        // The pack flag takes priority, so a packed take-out item counts only as packed.
        if (StringUtil.equals(fulfillItemModel.getPackFlag(), YesOrNoEnum.Y.getCode())) {
            statisticsCount.addPackNum(itemStatisticsCount);
        } else {
            if (StringUtil.equals(fulfillItemModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())) {
                statisticsCount.addTakeOutNum(itemStatisticsCount);
            } else {
                statisticsCount.addForHereNum(itemStatisticsCount);
            }
        }
    }

    /**
     * For example, a weighed 0.6 gives 1, 2.5 gives 1, and 3.00 gives 3.00.
     */
    public BigDecimal getItemCount(FulfillItemModel fulfillItemModel) {
        // 称重标识是Y 或数量不是整数时按一件计
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ONE;
        }
        if (BooleanUtil.isFalse(isIntegerValue(fulfillItemModel.getItemNum()))) {
            return BigDecimal.ONE;
        }
        return fulfillItemModel.getItemNum();
    }

    public static final boolean isIntegerValue(BigDecimal bd) {
        // Null and zero count as integers. Otherwise the value counts as an integer if its scale
        // is 0 or less, either as given or after trailing zeros are stripped: 3.00 becomes 3 with
        // scale 0 and is true, while 2.50 becomes 2.5 with scale 1 and is false.
        return bd == null || bd.compareTo(BigDecimal.ZERO) == 0 || bd.signum() == 0 || bd.scale() <= 0 || bd.stripTrailingZeros().scale() <= 0;
    }

}
