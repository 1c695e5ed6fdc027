package com.ralrolia.pos.client.request;

import lombok.Data;

/**
 * includeLogicDeleted defaults to false, while a boxed maxUpdateTime that is left out stays null
 * rather than 0.
 */
@Data
public class PrinterModelRequest extends BasePageRequest {
    /**
     * 门店id, 和outShopId二选一传
     */
    private Long shopId;

    /**
     * 码云门店id  和shopId二选一传
     */
    private Long outShopId;

    /**
     * 码云品牌id 和brandId二选一传
     */
    private Long outBrandId;
    /**
     * 品牌id 和outBrandId 二选一传
     */
    private Long brandId;
    /**
     * 以此更新时间增量下载品牌下型号信息，默认传0，传0直接全量拉去
     * 只支持增量获取
     *选填
     */
    private Long maxUpdateTime;
    /**
     * 是否查回逻辑删除型号信息
     */
    private boolean includeLogicDeleted;
}
