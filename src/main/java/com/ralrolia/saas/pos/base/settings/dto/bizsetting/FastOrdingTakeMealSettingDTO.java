package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * 收银设置--流水单设置配置
 *
 */


@Data
public class FastOrdingTakeMealSettingDTO{
    /**
     * 取餐码状态
     */
    private String TakeMealType;

}
