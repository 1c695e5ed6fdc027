/*
 * Groups a stall's kitchen fulfillment items by refund spice, add-spice/attach text and remark,
 * and keeps a stall-level summary of them. Each addFulfillItem call finds or creates the item's
 * group, merges a repeated item key into the item already stored, and then folds the item's
 * urgency, expedited state, warn level, sign and serving status into this model. The two calculate
 * methods then add the item's counts to both the stall totals and the group totals. Groups are
 * held in an ordered list and in a lookup map, and both are filled at the same point.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lombok generates the accessors used below, so calls such as setSortTime and getItemSign read and
 * write these fields directly.
 */
@Data
public class BBQFulfillItemModel {


    private Long stallId;
    private String stallName;

    private Integer stallSort;

 
    private String skuGroupId;
    private String skuName;
    private BigDecimal itemNum;
    private String unitName;
    private String weighFlag;
    private long mergeItemTime;
    private String packName;
    /**
     * Starts at N, and addFulfillItem only ever raises it to Y.
     */
    private String urgingFlag= YesOrNoEnum.N.getCode();
    /**
     * Starts at NONE, and addFulfillItem only ever sets it to EXPEDITED.
     */
    private String expeditedState= ExpeditedStateEnum.NONE.getCode();
    /**
     * Starts at zero. addFulfillItem lowers it with Math.min, or replaces it outright when urging
     * first appears.
     */
    private Long sortTime=0l;
    /**
     * Null until the first item is added, then holds the highest level seen so far.
     */
    private WarnLevelEnum warnLevel;
    private String itemSign;
    private String stallDishFulfillStatus;
    private String servingStatus;
    /**
     * Stall-wide totals. Every update made by the calculate methods is repeated on the group's own
     * counter.
     */
    private StatisticsCountModel statisticsCount=new StatisticsCountModel();
    private String categoryId;
    private String categoryName;
    private Integer mergeStallSort;


    /**
     * Has no initializer, so it must be set before addFulfillItem creates its first group. New
     * groups are appended here in creation order.
     */
    List<BBQGroupFulfillItemModel> groupFulfillItems;


    /**
     * Keyed by refundAddSpice_groupKey_remark, or by a random UUID for joined items, so non-joined
     * items with the same three texts share one group.
     */
    Map<String, BBQGroupFulfillItemModel> mapBBQGroupFulfillItem=new HashMap<>();
    /**
     * Keyed by the caller's itemKey across all groups. A hit merges quantities into the stored
     * item instead of adding another entry.
     */
    Map<String, FulfillItemModel> mapFulfillItem=new HashMap<>();


    /**
     * When fulfillItemsCopy is non-empty, those copies go into the group instead of item, and
     * itemKey is not recorded in mapFulfillItem, so a later call with the same key takes this
     * branch again.
     */
    public void addFulfillItem(String itemKey, FulfillItemModel item, List<FulfillItemModel> fulfillItemsCopy) {

        String refundAddSpice=item.getRefundAddSpice();
        String groupKey=getAddSpiceAndAttach(item);
        String remark = StringFormatHelper.formatRemark(item.getRemark(),item.getOrderRemark(),item.getBatchNote());
        // For example, refundAddSpice N, add-spice Hot, no attach and remark R give the key
        // N_Hot_R.
        String key=refundAddSpice+"_"+groupKey+"_"+remark;
        // joined items always get a group of their own
        if(OrderItemHelper.isJoinMain(item.getJoinItemType())
                ||OrderItemHelper.isMultiEatingJoinMain(item.getJoinItemType())
                ||OrderItemHelper.isMultiEatingJoined(item.getJoinItemType())){
             // A fresh UUID on each call means the lookup below always misses, and the map gains a
             // new entry every time.
             key= UUIDUtil.generateRandomUUID();
        }
        BBQGroupFulfillItemModel groupFulfillItem =mapBBQGroupFulfillItem.get(key);
        if(ObjectUtil.isNull(groupFulfillItem)) {
            groupFulfillItem =  new BBQGroupFulfillItemModel();
            groupFulfillItem.setGroupKey(groupKey);
            groupFulfillItem.setRemark(remark);
            groupFulfillItem.setRefundAddSpice(refundAddSpice);
            groupFulfillItem.setJoinItemType(item.getJoinItemType());
            groupFulfillItem.setJoinItems(item.getJoinItems());
            groupFulfillItem.setJoinParentItem(item.getJoinParentItem());
            groupFulfillItem.setAddSpice(item.getAddSpice());
            groupFulfillItem.setAttachProp(item.getAttachProp());
            mapBBQGroupFulfillItem.put(key,groupFulfillItem);
            // The group is added to the list and the map at the same point, so the list keeps
            // creation order and the map lookup finds the same object.
            groupFulfillItems.add(groupFulfillItem);
        }

        FulfillItemModel oldFulfillItem = mapFulfillItem.get(itemKey);
        if(ObjectUtil.isNull(oldFulfillItem)){
            if(CollectionUtil.isNotEmpty(fulfillItemsCopy)){
                groupFulfillItem.getFulfillItems().addAll(fulfillItemsCopy);
            }else{
                groupFulfillItem.getFulfillItems().add(item);
                mapFulfillItem.put(itemKey,item);
            }
        }else{
            // A fulfilling item adds its full quantities; any other status adds only the unmade
            // amount. For example, stored itemNum 2 plus an item with unMakeNum 1 gives 3.
            if(StallDishFulfillStatusEnum.FULFILLING.getCode().equals(item.getStallDishFulfillStatus())){
                oldFulfillItem.setTotalItemNum(oldFulfillItem.getTotalItemNum().add(item.getTotalItemNum()));
                oldFulfillItem.setItemNum(oldFulfillItem.getItemNum().add(item.getItemNum()));
            }else{
                oldFulfillItem.setTotalItemNum(oldFulfillItem.getTotalItemNum().add(item.getUnMakeNum()));
                oldFulfillItem.setItemNum(oldFulfillItem.getItemNum().add(item.getUnMakeNum()));
            }
            // Task flow ids add up on the stored item, so it keeps the ids of every merged item.
            oldFulfillItem.getTaskFlowIds().addAll(item.getTaskFlowIds());
        }
        // Checks this model's status, not the item's. Only a fulfilling model orders by urging and
        // serving time.
        if(StallDishFulfillStatusEnum.FULFILLING.getCode().equals(getStallDishFulfillStatus())) {
            String insideUrgeStatus;
            // A blank urging status counts as N, so it can match the default flag.
            if (StringUtil.isBlank(item.getUrgingStatus())) {
                insideUrgeStatus=YesOrNoEnum.N.getCode();
            } else {
                insideUrgeStatus=item.getUrgingStatus();
            }
            // When the flags agree, the sort time can only move earlier, using the urging start
            // time for urged items or the serving time otherwise.
            if (StringUtil.equalsIgnoreCase(urgingFlag, insideUrgeStatus)) {
                if (StringUtil.equalsIgnoreCase(insideUrgeStatus, YesOrNoEnum.Y.getCode())) {
                    setSortTime(Math.min(getSortTime(), item.getUrgingStartTime()));
                } else {
                    setSortTime(Math.min(getSortTime(), item.getServingTime()));
                }
            } else if (StringUtil.equalsIgnoreCase(insideUrgeStatus, YesOrNoEnum.Y.getCode())) {
                setUrgingFlag(YesOrNoEnum.Y.getCode());
                // The first urged item replaces the sort time instead of taking the minimum. Once
                // the flag is Y, non-urged items leave the sort time unchanged.
                setSortTime(item.getUrgingStartTime());
            }
        }else{
            Long createTime =  item.getItemCreateTime() ;
            // Outside fulfilling, ordering falls back to the earliest item creation time.
            setSortTime(Math.min(getSortTime(),createTime));
        }
        // The expedited state and the urging flag stay raised once any item has set them.
        if(ExpeditedStateEnum.isExpedited(item.getExpeditedState())){
            setExpeditedState(ExpeditedStateEnum.EXPEDITED.getCode());
        }
        if(StringUtil.equalsIgnoreCase(item.getUrgingStatus(),YesOrNoEnum.Y.getCode())){
            setUrgingFlag(YesOrNoEnum.Y.getCode());
        }
        WarnLevelEnum warnLevelEnum = WarnLevelEnum.getEnumByCode(item.getWarnLevel());
        // Keeps the most severe warn level, comparing by level and not by code.
        if(Objects.isNull(warnLevel) || warnLevel.getLevel() < warnLevelEnum.getLevel()){
            setWarnLevel(warnLevelEnum);
        }
        ItemSignEnum itemSignEnum = ItemSignEnum.getEnumByCode(item.getItemSign());
        ItemSignEnum mapItemSignEnum = ItemSignEnum.getEnumByCode(getItemSign());
        // Like the warn level, keeps the item sign with the highest level.
        if(Objects.isNull(mapItemSignEnum) || mapItemSignEnum.getLevel() < itemSignEnum.getLevel()){
            setItemSign(itemSignEnum.getCode());
        }
        ServingStatusEnum servingStatusEnum=ServingStatusEnum.PAUSE;
        // Stays PAUSE only while both the stored status and the item's status are waiting-call;
        // any other combination gives RESUME.
        if(!(ServingStatusEnum.isWaitingCall(getServingStatus()) && ServingStatusEnum.isWaitingCall(item.getServingStatus()))){
            servingStatusEnum=ServingStatusEnum.RESUME;
        }
        setServingStatus(servingStatusEnum.getCode());
        // The counts use the passed item's own quantities, even when the item was merged into an
        // existing entry above.
        calculateDishWarnLevelCount(groupFulfillItem,item);
        calculateDishTypeCount(groupFulfillItem,item);
    }


    /**
     * The urging and expedited checks are independent, so one item can add to both as well as to a
     * warn-level bucket.
     */
    private void calculateDishWarnLevelCount(BBQGroupFulfillItemModel groupFulfillItem, FulfillItemModel fulfillItemVO){
        // Converts the item count into the value used for statistics, based on the weigh flag.
        BigDecimal statisticsCount = OrderItemHelper.getItemStatisticsCount(fulfillItemVO.getWeighFlag(), fulfillItemVO.getItemNum());

        if(OrderItemHelper.isUrgingDish(fulfillItemVO.getUrgingStatus())) {
            this.statisticsCount.addUrgingNum(statisticsCount);
            groupFulfillItem.getStatisticsCount().addUrgingNum(statisticsCount);
        }

        if(ExpeditedStateEnum.isExpedited(fulfillItemVO.getExpeditedState())){
            this.statisticsCount.addExpeditedNum(statisticsCount);
            groupFulfillItem.getStatisticsCount().addExpeditedNum(statisticsCount);
        }
        WarnLevelEnum warnLevelEnum = WarnLevelEnum.getEnumByCode(fulfillItemVO.getWarnLevel());
        // Any level other than these three changes nothing here.
        switch (warnLevelEnum){
            case NORMAL:
                groupFulfillItem.setNormalCount(groupFulfillItem.getNormalCount().add(fulfillItemVO.getItemNum()));
                break;
            case WARN:
                this.statisticsCount.addWarnNum(statisticsCount);
                groupFulfillItem.getStatisticsCount().addWarnNum(statisticsCount);
                groupFulfillItem.setWarnCount(groupFulfillItem.getWarnCount().add(fulfillItemVO.getItemNum()));
                break;
            case URGENT:
                // The urgent statistic counts only items past their time limit, but urgentCount
                // grows by itemNum for every urgent item.
                if(OrderItemHelper.isOutTime(fulfillItemVO.getServingTime(),fulfillItemVO.getOutTimeLimit())){
                    this.statisticsCount.addUrgentNum(statisticsCount);
                    groupFulfillItem.getStatisticsCount().addUrgentNum(statisticsCount);
                }
                groupFulfillItem.setUrgentCount(groupFulfillItem.getUrgentCount().add(fulfillItemVO.getItemNum()));
                break;
        }
    }

    /**
     * Puts each item into exactly one of pack, take-out or for-here, with the pack flag taking
     * priority over the order type.
     */
    private void calculateDishTypeCount(BBQGroupFulfillItemModel groupFulfillItem, FulfillItemModel fulfillItemVO){

        BigDecimal statisticsCount = OrderItemHelper.getItemStatisticsCount(fulfillItemVO.getWeighFlag(), fulfillItemVO.getItemNum());

        if(StringUtil.equals(fulfillItemVO.getPackFlag(), YesOrNoEnum.Y.getCode())) {
            this.statisticsCount.addPackNum(statisticsCount);
            groupFulfillItem.getStatisticsCount().addPackNum(statisticsCount);
        }else if(StringUtil.equals(fulfillItemVO.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())){
            this.statisticsCount.addTakeOutNum(statisticsCount);
            groupFulfillItem.getStatisticsCount().addTakeOutNum(statisticsCount);
        }else{
            this.statisticsCount.addForHereNum(statisticsCount);
            groupFulfillItem.getStatisticsCount().addForHereNum(statisticsCount);
        }
    }

    /**
     * Joins the non-blank add-spice and attach values with an underscore: Hot and Large give
     * Hot_Large, and Hot alone gives Hot.
     */
    public String getAddSpiceAndAttach(FulfillItemModel item) {
        List<String> addSpiceAndAttach=ListUtil.list(false);
        if(StringUtil.isNotBlank(item.getAddSpice())) {
            addSpiceAndAttach.add(item.getAddSpice());
        }
        if(StringUtil.isNotBlank(item.getAttachProp())) {
            addSpiceAndAttach.add(item.getAttachProp());
        }
        // When both values are blank, a fixed default label is used, so items with no extras still
        // share one group key.
        if(CollectionUtil.isEmpty(addSpiceAndAttach)){
            addSpiceAndAttach.add("标准");
        }
        return  StringUtil.join(addSpiceAndAttach,"_");
    }

}
