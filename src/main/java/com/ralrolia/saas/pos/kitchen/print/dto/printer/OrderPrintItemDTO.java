/*
 * One print entry for display: print time, device, scene name, operator name, operating terminal
 * name and its detail rows, with accessors supplied by Lombok's @Data.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.List;

import lombok.Data;

@Data
public class OrderPrintItemDTO {
    /**
     * 打印时间
     */
    private String printTime;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 打印场景
     */
    private String printSceneName;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 操作终端
     */
    private String operateSourceName;

    /**
     * 打印详情列表
     */
    private List<OrderPrintItemDetailDTO> detailList;
}
