package com.ralrolia.saas.fulfill.client.model.order;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so adding a field
 * changes equality. Times come in mixed forms: Date for gmtCreate and gmtModified, Long for
 * estimateMakeTime, String for the rest, which callers must parse themselves.
 */
@Data
public class FulfillCallDTO {
    /**
     * 呼叫ID
     */
    private String callId;

    /**
     * 调用类型
     * SOLE_WAIT:单次呼，等很久
     * SOLE_SHORT_WAIT:单次呼，短时间等，5分钟
     * REPEAT:重复呼，叫5分钟
     * FREQUENT:频繁，叫1分钟，快速响应
     */
    private String callType;

    /**
     * sass订单编号
     */
    private String orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 场景ID
     */
    private String businessFormat;

    /**
     * 叫号单类型，RE-复位小票，NORMAL订单呼叫单，MANUALLY人工呼叫单
     */
    private String callOrderType;

    /**
     * 订单类型
     * delivery 外卖
     * delivery_preOrder 外卖预约单
     * store_goods消费前单
     * store_take自助取货订单
     */
    private String orderType;

    /**
     * 订单来源
     * manual人工创建、deliver外卖单、device收货柜消费前的货、其他放码订单系统
     */
    private String orderSource;

    /**
     * offer:待协商、deal:待制作、refused:已拒单、canceled:已取消、receive:已接单、delayed:已延迟、arrived:已到店、made:已出餐、delivered:已配送、received:已签收、reject:已拒收、refund:退款中、returning:退货中、replenish:补发中(子状态46、45)、completed:已完成
     */
    private String orderStatus;

    /**
     * 营业日
     */
    private String businessDate;

    /**
     * 取餐码
     */
    private String mealCode;

    /**
     * 时间戳
     */
    private String openTime;

    /**
     * 呼叫次数
     */
    private Integer callCount;

    /**
     * 呼叫状态： INIT：未呼叫,CALL：呼叫中, STOP：呼叫暂停, COMPLETE：呼叫完成
     */
    private String callStatus;

    /**
     * 取餐状态： INIT：未取餐, COMPLETE：完成
     */
    private String pickStatus;

    /**
     * 打包标志 TAKE：打包、DANGER_TAKE：餐厅打包、PACKAGE_TAKE:加工包   分别表示：外带、用肯潭盛装、用包装袋
     */
    private String packageFlag;

    /**
     * 时间戳
     */
    private String callTime;

    /**
     * 标记的取餐时间，单位毫秒	1673972889700
     */
    private String pickMealTime;

    /**
     * 超时时间(秒)
     */
    private String pickMealTimeout;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;

    /**
     * 叫号完成时间
     */
    private String fulfillTime;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 环境标识
     */
    private String env;

    /**
     * 处理状态： INIT：未处理, COMPLETE：已处理,TOHANDING:处理中
     */
    private String handleStatus;

    /**
     * 取餐方式 HEAP:自行到柜台堆取
     */
    private String pickMode;

    /**
     * 预计出餐时间
     */
    private Long estimateMakeTime;

    /**
     * Has no initializer, so it stays null until set, and callers must tell null from an empty
     * list. The getter returns this same list, so changes through it alter this object.
     */
    private List<FulfillCallRecordDTO> fulfillCallRecordList;
}
