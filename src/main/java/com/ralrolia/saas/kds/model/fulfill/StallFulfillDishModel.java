/*
 * Describes one dish line on a stall's fulfillment task: quantity, serving state, urging state,
 * alert limits and related same-code items. mergeOrderItemInfo folds another TaskStallItemModel
 * into this line. It adds that item's quantity and, only when that item is urged, raises the urge
 * count and start time to the larger values. Calling it for the line's own kitchen order item id
 * changes nothing, so the same line is never counted twice.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 档口履约任务菜品Model
 *
 */
@Data
public class StallFulfillDishModel {
    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 订单行id
     */
    private String kitchenOrderItemId;

    /**
     * 履约编码
     */
    private String fulfillCode;

    /**
     * 商品名称
     */
    private String spuName;

    /**
     * 商品单位名称
     */
    private String unitName;

    /**
     * 商品数量
     */
    private BigDecimal itemNum;

    /**
     * 期望送达时间
     */
    private Date servingTime;

    /**
     * 商品履约状态
     */
    private String servingStatus;

    /**
     * 是否催单
     * 参见{@link YesOrNoEnum}
     */
    private String urgingDishFlag;

    /**
     * 催单时间
     */
    private Date urgingStartTime;

    /**
     * 催单次数
     */
    private int urgingCount;

    /**
     * 附属品
     */
    private String attachProp;

    /**
     * 加料
     */
    private String addSpice;

    /**
     * 菜品备注
     */
    private String remark;

    /**
     * 是否称菜
     */
    private String weighDishFlag;

    /**
     * 初级告警
     */
    private Integer warnLimit;

    /**
     * 超时时间
     */
    private Integer outTimeLimit;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 同商品履约编码项
     */
    private List<TaskStallItemModel> taskStallItemModelList;

    /**
     * 合并订单菜品信息
     */
    public void mergeOrderItemInfo(TaskStallItemModel taskStallItemModel) {
        // An item with the same kitchen order item id is this line itself, so returning here keeps
        // its quantity from doubling, for example from 2 to 4.
        if(StringUtil.equals(this.getKitchenOrderItemId(), taskStallItemModel.getKitchenOrderItemId())){
            return;
        }

        // 正常履约进行菜品数量叠加
        this.setItemNum(this.getItemNum().add(taskStallItemModel.getItemNum()));

        // 标记是否催单
        if(StringUtil.equals(YesOrNoEnum.Y.getCode(), taskStallItemModel.getUrgingDishFlag())){
            // Only an incoming "Y" flag changes urging state; an unurged item never clears a flag
            // that is already set.
            this.setUrgingDishFlag(taskStallItemModel.getUrgingDishFlag());
            // 取最大值
            if(taskStallItemModel.getUrgingCount() > this.getUrgingCount()){
                // The count keeps the maximum rather than a sum, for example 1 and 3 give 3.
                this.setUrgingCount(taskStallItemModel.getUrgingCount());
            }
            // 取较晚的催单时间
            if(this.getUrgingStartTime() == null
                    || this.getUrgingStartTime().compareTo(taskStallItemModel.getUrgingStartTime()) == -1){
                // With no start time yet the incoming one is taken; otherwise the later time wins,
                // for example 10:00 against 10:05 keeps 10:05.
                this.setUrgingStartTime(taskStallItemModel.getUrgingStartTime());
            }
        }

    }

}
