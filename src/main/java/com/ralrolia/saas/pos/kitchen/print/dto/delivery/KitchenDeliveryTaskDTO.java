/*
 * Carries one kitchen delivery task for an order, with its shop and business identifiers, timing,
 * status, mileage and extension entries; Lombok's @Data generates accessors, equals, hashCode and
 * toString, so the class holds no logic.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.delivery;

import java.util.Date;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class KitchenDeliveryTaskDTO {

    private Long id;

    private String bizId;

    private String shopId;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 营业日期
     */
    private String businessDate;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 任务状态
     */
    private String taskStatus;

    /**
     * 任务里程
     */
    private Double taskMileage;

    /**
     * 扩展字段
     */
    private Map<String,String> extInfo;
}
