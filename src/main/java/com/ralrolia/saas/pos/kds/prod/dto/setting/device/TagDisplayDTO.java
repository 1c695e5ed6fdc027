package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * 出单联设置
 */
@Data
public class TagDisplayDTO {
    /**
     * 菜品详情
     */
    private String saleAttribute;
    /**
     * 套组详情
     */
    private String pack;
    /**
     * 菜品备注
     */
    private String later;
    /**
     * 限时退菜提醒
     */
    private String timeOut;
    /**
     * 警告提醒
     */
    private String waring;
}
