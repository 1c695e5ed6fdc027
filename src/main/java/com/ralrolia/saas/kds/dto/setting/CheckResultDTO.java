/*
 * Holds a risk level and a risk type as strings; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

@Data
public class CheckResultDTO {

    /**
     * 风险等级
     */
    private String riskLevel;

    /**
     * 风险类型
     */
    private String riskType;

    /**
     * Fills both fields in one call, storing each argument as given, null included.
     */
    public static CheckResultDTO buildCheckResult(String riskLevel, String riskType) {
        CheckResultDTO checkResult = new CheckResultDTO();
        checkResult.setRiskLevel(riskLevel);
        checkResult.setRiskType(riskType);
        return checkResult;
    }
}
