/*
 * Holds order and dish counters for a monitor snapshot; every Integer starts at zero rather than
 * null, and the five-minute pass status starts as "UP".
 */
package com.ralrolia.saas.kds.dto.monitor;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString across all nine fields.
 */
@Data
public class OrderStatisticsDTO {

    /** 新增超时订单数 */
    private Integer newTimeoutOrderCount = 0;

    /** 超时订单数 */
    private Integer overTimeOrderCount = 0;

    /** 超时菜品数 */
    private Integer overTimeDishCount = 0;

    /** 新增预警订单数 */
    private Integer newWarnOrderCount = 0;

    /** 预警订单数 */
    private Integer warnOrderCount = 0;

    /** 预警菜品数 */
    private Integer warnDishCount = 0;

    /** 制作中菜品数 */
    private Integer fulfillingDishCount = 0;

    /** 5 分钟出品菜品数 */
    private Integer passDishCountPer5Min = 0;

    /** 5 分钟出品菜品状态（默认 UP）*/
    private String passDishStatusPer5Min = "UP";
}
