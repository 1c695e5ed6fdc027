package com.ralrolia.saas.kds.model.print;

import lombok.Data;

/**
 * 打印基础信息
 */
@Data
public class CommonTicketModel {

    /**
     * 通知
     */
    private String notifyMsg;

    /**
     * 桌号或牌号名称
     */
    private String tableOrNumberPlateName;

    /**
     * 桌号或牌号值
     */
    private String tableOrNumberPlatevalue;

    /**
     * 桌台区域
     */
    private String tableRegion;

    /**
     * 打印标题
     */
    private String titleRemark;

}
