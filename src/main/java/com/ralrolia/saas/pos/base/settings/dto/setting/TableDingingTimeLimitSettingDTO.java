/*
 * Dine-in time limit settings: an on/off flag plus three integer time values, with a static
 * factory for the default set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * 堂食时间限制设置
 */
@Data
public class TableDingingTimeLimitSettingDTO {

    /**
     * 是否启用用餐时限
     */
    private Boolean enableDiningTimeLimit;

    /**
     * 用餐时限
     */
    private Integer diningLimitTime;

    /**
     * 提醒用餐结束时间
     */
    private Integer remindDingingEndTime;

    /**
     * 禁止下单时间
     */
    private Integer forbidPlaceOrderTime;

    /**
     * Builds a fresh instance each call with the limit disabled, diningLimitTime 120, and both the
     * end reminder and order cutoff set to 0.
     */
    public static TableDingingTimeLimitSettingDTO getDefault() {
        TableDingingTimeLimitSettingDTO dto = new TableDingingTimeLimitSettingDTO();
        dto.setEnableDiningTimeLimit(false);
        dto.setDiningLimitTime(120);
        dto.setRemindDingingEndTime(0);
        dto.setForbidPlaceOrderTime(0);
        return dto;
    }
}
