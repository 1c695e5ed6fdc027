/*
 * Plain data holder linking one product to a stall and its stations, carrying a sort number,
 * priorities and warning and timeout limits. Lombok generates the getters and setters, and no
 * field is validated or defaulted here.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Both a single stationId and a stationIds list are kept, and nothing here keeps them consistent,
 * so each caller decides which to fill.
 */
@Getter
@Setter
public class KdsDishStallModel {
    /**
     * 商品id
     */
    private String       spuId;

    /**
     * 档口id
     */
    private Long         stallId;

    /**
     * 档口名称
     */
    private String       stallName;

    /**
     * 工位的id
     */
    private Long         stationId;

    /**
     * 工位的idList
     */
    private List<Long>   stationIds;

    /**
     * 商品档口排序号
     */
    private Integer      sort;

    /**
     * 制作优先级
     */
    private Integer makePriority;

    /**
     * 工作优先级
     */
    private Integer workPriority;

    /**
     * 预警时间
     */
    private Integer warnLimit;

    /**
     * 超时时间
     */
    private Integer outTimeLimit;
}
