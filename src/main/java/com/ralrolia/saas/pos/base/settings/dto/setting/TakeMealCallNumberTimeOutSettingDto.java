package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

/**
 * 窗口取餐-叫号超时参数
 */
@Getter
@Setter
public class TakeMealCallNumberTimeOutSettingDto {
    /**
     * 叫号超时标记
     */
    private Boolean takeMealCallNumberTimeOutMark;

    /**
     * 叫号超时时间
     */
    private Integer takeMealCallNumberFirstTimeOut;

}
