/*
 * Data holder shaped like the dish-stall mapping, except that its singular-named stationId field
 * holds a list of station ids. Lombok generates the getters and setters.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Every field is a boxed or reference type, so each one, the station list included, is null until
 * set.
 */
@Getter
@Setter
public class KdsSmartDishStallModel {
    /**
     * 商品id
     */
    private String         spuId;

    /**
     * 档口id
     */
    private Long           stallId;

    /**
     * 档口名称
     */
    private String         stallName;

    /**
     * 工位的id
     */
    private List<Long>     stationId;

    /**
     * 商品档口排序号
     */
    private Integer        sort;

    /**
     * 制作优先级
     */
    private Integer        makePriority;

    /**
     * 工作优先级
     */
    private Integer        workPriority;

    /**
     * 预警时间
     */
    private Integer        warnLimit;

    /**
     * 超时时间
     */
    private Integer        outTimeLimit;

}
