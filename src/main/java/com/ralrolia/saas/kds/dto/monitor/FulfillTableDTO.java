/*
 * Groups one table's data for the monitor view: its area and table, open time, rush status,
 * statistics, sort key, and both its orders and its dish items; @Data adds accessors, equals and
 * hashCode, and both lists are initialized at construction from ListUtil.list(false).
 */
package com.ralrolia.saas.kds.dto.monitor;

import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;

/**
 * 全单的数据
 */
@Data
public class FulfillTableDTO {
    //商品维度-物理桌
    private String areaId;

    /**
     * Together with areaId, identifies the physical table this entry groups.
     */
    private String tableId;

    private String areaName;

    private String tableName;

    //开单时间
    private Long openTableTime;

    //手台开单是否存在催菜
    private String tableDishHighStatus;

    // 当前统计信息
    private StatisticsCountDTO statistics;

    // 排序字段
    private Long sort;

    //订单维度-单据编号
    private List<KdsFulfillOrderDTO> orderList = ListUtil.list(false);

    //商品维度，菜品信息
    private List<FulfillItemDTO> fulfillItems = ListUtil.list(false);
}
