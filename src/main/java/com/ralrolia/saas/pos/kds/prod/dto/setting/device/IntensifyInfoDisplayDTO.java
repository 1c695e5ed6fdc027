package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * @Description: 强化信息显示设置
 */
@Data
public class IntensifyInfoDisplayDTO {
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
     * 桌号
     */
    private String table;
}
