/*
 * Describes one stall in full: id, name, sort value, order sources, work mode, fulfillment
 * strategy, and string flags for dish merging, dish configuration and table filtering. Dish and
 * table selections appear twice, as counts (dishSize of dishTotalSize, tableSize of
 * tableTotalSize) and as StallDishDTO and StallTableDTO lists, with the stall's stations
 * alongside. Nothing here keeps the counts and the lists in step, so whoever fills the object must
 * set both.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class StallDTO {

    /**
     * 档口ID
     */
    private Long id;
    /**
     * 档口名称
     */
    private String stallName;
    /**
     * 订单来源列表
     */
    private List<ConfigureDTO> orderSourceList;
    /**
     * 是否配置履约商品
     */
    private String netDishFlag;
    /**
     * 排序值
     */
    private Integer sort;
    /**
     * 多口味维度
     */
    private String dishDimension;
    /**
     * 档口所有的商品数量
     */
    private Integer dishTotalSize;
    /**
     * 当前已选中商品数量
     */
    private Integer dishSize;
    /**
     * 桌台数量
     */
    private Integer tableSize;
    /**
     * 桌台总数
     */
    private Integer tableTotalSize;
    /**
     * 是否配置了桌台
     */
    private String tableFilterFlag;
    /**
     * 履约策略
     */
    private String fulfillStrategy;
    /**
     * 是否合并商品
     */
    private String mergeDishFlag;
    /**
     * 档口配置的商品信息
     */
    private List<StallDishDTO> stallDishList;
    /**
     * 档口配置的桌台信息
     */
    private List<StallTableDTO> stallTableList;
    /**
     * 档口出品站数据
     */
    private List<StationDTO> stationList;
    /**
     * 档口工作模式
     */
    private String workMode;
}
