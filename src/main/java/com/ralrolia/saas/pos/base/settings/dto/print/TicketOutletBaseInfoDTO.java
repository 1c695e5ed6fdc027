/*
 * Describes an outlet's ticket group: its printers, type and ordering, which network orders it
 * accepts by delivery type and order source, and whether it is bound to goods, tables and devices.
 * Every field starts null, including the lists.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

import lombok.Data;

@Data
public class TicketOutletBaseInfoDTO {
    // 小票组id
    private String id;
    // 打印机id，已废弃
    @Deprecated
    private String printerId;
    // 打印机id，支持多出
    private List<String> printerIds;
    // 小票组名称
    private String name;
    // 小票组类型
    private Integer type;
    // 是否展示短名称
    private Boolean isShowShortName;
    // 商品排序规则
    private Integer goodSortType;
    // 是否允许接收网络订单
    private Boolean isAllowNetworkGoods;
    // 配送规则
    private List<Integer> deliveryType;
    // 订单来源
    private List<Integer> orderSource;
    // 排序
    private Integer sort;
    // 是否绑定商品
    private Boolean isRelatedGoods;
    // 是否绑定餐桌
    private Boolean isRelatedTables;
    // 是否绑定设备
    private Boolean isRelatedDevices;
    // 是否使用打印机流转配置
    private Boolean isPrinterFlow;
    // 是否默认
    private Boolean defaultFlag;
    // 链条类型
    private String chainType;
    // 设备类型
    private String deviceType;
    // 菜品映射方式
    private String dishMappingType;
    // 小票组标签
    private List<String> ticketTags;
}
