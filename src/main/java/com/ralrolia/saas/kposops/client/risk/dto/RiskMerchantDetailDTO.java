/*
 * Holds one merchant anomaly as three strings (type, value and the value's unit), so a reader must
 * parse any number.
 */
package com.ralrolia.saas.kposops.client.risk.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RiskMerchantDetailDTO {

    /**
     * 异常类型
     */
    private String unusualType;

    /**
     * 异常值
     */
    private String unusualValue;

    /**
     * 值单位
     */
    private String valueUnit;


}
