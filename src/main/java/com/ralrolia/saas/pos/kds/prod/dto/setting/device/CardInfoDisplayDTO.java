package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * @Description: 菜品卡片信息显示设置
 */
@Data
public class CardInfoDisplayDTO {
    /**
     * 做法
     */
    private String practice;

    /**
     * 加料
     */
    private String addSpice;

    /**
     * 备注
     */
    private String remark;

    /**
     * 套餐名称
     */
    private String comboName;

    /**
     * 就餐号
     */
    private String dinnerNum;

    /**
     * 规格
     */
    private String dishUnit;

}
