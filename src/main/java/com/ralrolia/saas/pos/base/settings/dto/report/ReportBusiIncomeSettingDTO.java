/*
 * Holds two string options, payGroupMemberCard and payGroupCredit, for business income reporting.
 */
package com.ralrolia.saas.pos.base.settings.dto.report;

import lombok.Data;

@Data
public class ReportBusiIncomeSettingDTO {
    private String payGroupMemberCard;
    private String payGroupCredit;


    /**
     * Builds a new instance each call with both options set to INCLUDE.
     */
    public static ReportBusiIncomeSettingDTO getDefault() {
        ReportBusiIncomeSettingDTO settingDTO = new ReportBusiIncomeSettingDTO();
        settingDTO.setPayGroupMemberCard("INCLUDE");
        settingDTO.setPayGroupCredit("INCLUDE");
        return settingDTO;
    }
}
