package com.ralrolia.pos.client.request;

import lombok.Data;

/**
 * 查询打印机列表的请求参数
 *
 **/

@Data
public class PrinterQueryRequest {
    /**
     * 门店Id
     */
    private Long shopId;

    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 外部门店id
     */
    private Long outShopId;

    /**
     * 品牌外部id
     */
    private Long outBrandId;

    /**
     * 是否是备用打印机
     */
    private Boolean backupPrinter;

    /**
     * 打印机类型
     */
    private Integer printerKind;

    /**
     * 是否包含已逻辑删除的
     */
    private Boolean includeLogicDeleted;

    /**
     * 最大更新时间
     */
    private Long maxUpdateTime;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 页面大小
     */
    private Integer pageSize;

    /**
     * 偏移量
     */
    private Integer offset;

    /**
     * 来源
     */
    private String source;
}
