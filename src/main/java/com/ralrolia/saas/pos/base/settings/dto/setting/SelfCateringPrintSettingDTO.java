package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * 自助接单打印设置
 */
@Data
public class SelfCateringPrintSettingDTO {

    /**
     * 打印时机
     */
    private String printType;
}
