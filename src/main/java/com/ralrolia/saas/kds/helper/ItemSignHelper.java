/*
 * Decides which display sign a kitchen item carries. checkItemSign merges an old and a new sign
 * code by keeping the one whose enum sort is higher. The two getHighest methods derive a sign from
 * the item's state in a fixed order: an explicit sign or unmade status (first method only), then
 * urging, expediting, overtime and warning, then waiting-call (second method only), and finally
 * NORMAL. Time limits are read as minutes and compared with the milliseconds elapsed since the
 * serving time.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

public class ItemSignHelper {


    /**
     * Codes unknown to ItemSignEnum count as absent. An unknown old code lets the new code through
     * unchanged, and an unknown new code keeps the old one. On equal sort the old sign is kept:
     * old sort 3 and new sort 3 return the old code.
     */
    public static String checkItemSign(String oldItemSign, String newItemSign) {
        if (StringUtil.equals(oldItemSign, newItemSign)) {
            return oldItemSign;
        }
        ItemSignEnum oldEnum = ItemSignEnum.getByCode(oldItemSign);
        ItemSignEnum newEnum = ItemSignEnum.getByCode(newItemSign);
        if (ObjectUtil.isNull(oldEnum)) {
            // 如果原来的为空则新的的全盘保存
            return newItemSign;
        }
        if (!ObjectUtil.isNotNull(newEnum)) {
            // 如果新的为空，则保留旧的
            return oldItemSign;
        }
        if (oldEnum.getSort() < newEnum.getSort()) {
            // 如果旧的级别小，则保存新的
            return newItemSign;
        }
        return oldItemSign;
    }

    public static ItemSignEnum getHighestItemSign(TaskStallItemModel item){
        if(ObjectUtil.isNotNull(item.getItemSign())){
            return item.getItemSign();
        }
        if(StringUtil.equals(item.getStallDishFulfillStatus(), StallDishFulfillStatusEnum.UNMAKE.getCode())){
            return ItemSignEnum.UNMAKE;
        }
        if(StringUtil.equals(item.getUrgingDishFlag(),YesOrNoEnum.Y.getCode())){
            return ItemSignEnum.URGING;
        }
        if(ExpeditedStateEnum.isExpedited(item.getExpeditedState())){
            return ItemSignEnum.EXPEDITED;
        }
        // Out-time is checked before warn, so an item past both limits is OUT_TIME. With warnLimit
        // 10, the WARN threshold is 600000 ms of elapsed time.
        if(item.getServingTime() != null){
            long costTime = System.currentTimeMillis() - item.getServingTime().getTime();
            if(item.getOutTimeLimit()!=null){
                if(costTime>item.getOutTimeLimit() * 60 * 1000){
                    return ItemSignEnum.OUT_TIME;
                }
            }
            if(item.getWarnLimit()!=null){
                if(costTime>item.getWarnLimit() * 60 * 1000){
                    return ItemSignEnum.WARN;
                }
            }
        }
        return ItemSignEnum.NORMAL;
    }

    public static ItemSignEnum getHighestItemSortSign(FulfillSortBaseModel item){
        // 催菜
        if(YesOrNoEnum.isTrue(item.getUrgingStatus())){
            return ItemSignEnum.URGING;
        }
        // 加急
        if(ExpeditedStateEnum.isExpedited(item.getExpeditedState())){
            return ItemSignEnum.EXPEDITED;
        }
        // A warn level already stored on the item is used as it is. Only when it is null is it
        // derived from the serving time, which here is epoch milliseconds rather than a Date.
        String warnLevel = item.getWarnLevel();
        if(warnLevel == null && item.getServingTime()!=null){
            long costTime = System.currentTimeMillis() - item.getServingTime();
            if(item.getOutTimeLimit()!=null && costTime>item.getOutTimeLimit() * 60 * 1000){
                warnLevel = WarnLevelEnum.URGENT.getCode();
            }else if(item.getWarnLimit()!=null && costTime>item.getWarnLimit() * 60 * 1000){
                warnLevel = WarnLevelEnum.WARN.getCode();
            }
        }
        if(WarnLevelEnum.URGENT.getCode().equals(warnLevel)){
            return ItemSignEnum.OUT_TIME;
        }
        if(WarnLevelEnum.WARN.getCode().equals(warnLevel)){
            return ItemSignEnum.WARN;
        }
        // 叫号中
        if(ServingStatusEnum.isWaitingCall(item.getServingStatus())){
            return ItemSignEnum.WAIT_CALL;
        }
        return ItemSignEnum.NORMAL;
    }

}
