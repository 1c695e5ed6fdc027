package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * 桌台设置
 */
@Data
public class TableDingingSettingDTO {

    /**
     * 堂食时间限制设置
     */
    private TableDingingTimeLimitSettingDTO tableDiningTimeLimitSetting;
}
