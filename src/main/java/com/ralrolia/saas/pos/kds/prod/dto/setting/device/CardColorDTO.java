package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * @Description: 菜品卡片颜色设置
 */
@Data
public class CardColorDTO {
    /**
     * 催菜
     */
    private String urging;

    /**
     * 急菜
     */
    private String urgent;

    /**
     * 超时
     */
    private String timeOut;

    /**
     * 快到时间
     */
    private String waring;

    /**
     * 正常
     */
    private String normal;

    /**
     * 未制作
     */
    private String unmake;
}
