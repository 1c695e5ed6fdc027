/*
 * Holds one brand's operating-store count and a device count for each device type.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class BrandDeviceSummaryDTO {

    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 营业分店总数
     */
    private Integer shopTotalNum;

    /**
     * pos机总数
     */
    private Integer posTotalNum;

    /**
     * 后厨小票打印机总数
     */
    private Integer kdsTotalNum;

    /**
     * pad总数
     */
    private Integer padTotalNum;

    /**
     * 打印机总数
     */
    private Integer printerTotalNum;

    /**
     * 智能后厨小票打印机总数
     */
    private Integer smartPrinterTotalNum;
}
