/*
 * Wraps one ReportBusiIncomeSettingDTO; getDefault nests a fresh
 * ReportBusiIncomeSettingDTO.getDefault, so both income options start as INCLUDE.
 */
package com.ralrolia.saas.pos.base.settings.dto.report;

import lombok.Data;

@Data
public class ReportOrderDataSettingDTO {
    private ReportBusiIncomeSettingDTO busiIncomeSetting;


    public static ReportOrderDataSettingDTO getDefault() {
        ReportOrderDataSettingDTO settingDTO = new ReportOrderDataSettingDTO();
        settingDTO.setBusiIncomeSetting(ReportBusiIncomeSettingDTO.getDefault());
        return settingDTO;
    }
}
