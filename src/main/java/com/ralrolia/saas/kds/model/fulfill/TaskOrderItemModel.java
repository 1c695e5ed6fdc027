/*
 * Holds one kitchen order item as fulfillment handles it: its order and batch placement, the pass
 * station code, its unit and dish quantities, finish counts at order and batch level, and the
 * task-flow detail ids for write-back when a dish is served. Items link into a tree of the same
 * type: sub-stage items and added-on dishes sit in lists, and an added-on dish points back to its
 * main dish through a parent reference. Shared fields come from the fulfillment base model this
 * class extends.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared here,
 * and by default leaves out the base model's fields. The list fields start as empty ArrayLists, so
 * a new instance gives non-null lists until a setter replaces them. The map, quantities and dates
 * start as null.
 */
@ToString
@Data
public class TaskOrderItemModel extends FulfillItemBaseModel {

    /**
     * 厨房订单id
     */
    private String kitchenOrderId;

    /**
     * 厨房订单详情的id集合
     */
    private List<String> kitchenOrderItemIds = new ArrayList<>();

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单的备注信息
     */
    private String orderRemark;

    /**
     * 订单的打包标识
     */
    private String orderPackFlag;

    /**
     * 出餐台的编码
     */
    private String fulfillCode;

    /**
     * 批次编号
     */
    private String batchNo;

    /**
     * 批次内的出餐序号
     */
    private String batchSeqNo;

    /**
     * 订单详情的创建时间
     */
    private Date itemCreateTime;

    /**
     * 订单的单位名
     */
    private String orderUnitName;

    /**
     * 订单的单位数量
     */
    private BigDecimal orderUnitNum;

    /**
     * 订单详情的任务流
     */
    private List<TaskFlowModel> taskFlows = new ArrayList<>();

    /**
     * 菜品的数量
     */
    private BigDecimal dishItemNum;

    /**
     * 套餐名
     */
    private String packName;

    /**
     * 子阶段列表
     */
    private List<TaskOrderItemModel> subTaskItems = new ArrayList<>();

    /**
     * 加菜列表
     */
    private List<TaskOrderItemModel> joinItems = new ArrayList<>();

    /**
     * 主菜引用
     */
    private TaskOrderItemModel joinParentItem;

    /**
     * 主订单详情id
     */
    private String mainOrderItemId;

    /**
     * 用餐人数
     */
    private Integer dinersNum;

    /**
     * 订单菜品总份数
     */
    private BigDecimal orderItemNum;

    /**
     * 订单已完成菜品数
     */
    private BigDecimal orderFinishItemNum;

    /**
     * 批次菜品总份数
     */
    private BigDecimal batchItemNum;

    /**
     * 批次已完成菜品数
     */
    private BigDecimal batchFinishItemNum;

    /**
     * 出餐回写中订单详情的出餐时间
     */
    private Date strokeTime;

    /**
     * 上报时录入的id
     */
    private String recordId;

    /**
     * 当前订单详情对应的任务流详情id
     */
    private List<String> taskFlowDetailIds = new ArrayList<>();

    /**
     * 出餐回写的类型
     */
    private String strokeType;

    /**
     * 订单详情状态
     */
    private String orderItemStatus;

    /**
     * 订单详情的扩展信息
     */
    private Map<String, String> itemExtInfo;

    /**
     * 订单详情的拆分类型
     */
    private String divideItemType;

    /**
     * 拆分前的父菜品id
     */
    private String divideParentId;
}
