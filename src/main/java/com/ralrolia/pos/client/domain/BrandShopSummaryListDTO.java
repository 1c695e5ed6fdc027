/*
 * Holds one row of a brand's store list: the store's ids and name, its creation time, and device
 * totals with abnormal counts for each device type. Smart kitchen printers have a total but no
 * abnormal count.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

/**
 * The overall device and abnormal totals are stored fields, not derived from the per-type fields,
 * so nothing here keeps them consistent.
 */
@Data
public class BrandShopSummaryListDTO {

    /**
     * 分店id
     */
    private Long shopId;

    /**
     * 分店外部编号
     */
    private Long outShopId;

    /**
     * 分店名称
     */
    private String shopName;

    /**
     * 分店设备总数
     */
    private Integer deviceNum;

    /**
     * 分店设备异常总数
     */
    private Integer abnormalDeviceNum;

    /**
     * 分店pos总数
     */
    private Integer posTotalNum;

    /**
     * 分店kds总数
     */
    private Integer kdsTotalNum;

    /**
     * 分店pad总数
     */
    private Integer padTotalNum;

    /**
     * 分店打印机总数
     */
    private Integer printerTotalNum;

    /**
     * 分店pos异常总数
     */
    private Integer posAbnormalTotalNum;

    /**
     * 分店kds异常总数
     */
    private Integer kdsAbnormalTotalNum;

    /**
     * 分店pad异常总数
     */
    private Integer padAbnormalTotalNum;

    /**
     * 分店打印机异常总数
     */
    private Integer printerAbnormalTotalNum;

    /**
     * 智能后厨小票打印机总数
     */
    private Integer smartPrinterTotalNum;

    /**
     * 分店创建时间
     */
    private Date shopCreateTime;

}
