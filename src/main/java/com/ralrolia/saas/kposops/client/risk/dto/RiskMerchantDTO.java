/*
 * Describes one merchant's anomalies: its shop ID and name plus a list of RiskMerchantDetailDTO
 * entries, each naming an anomaly type, value and unit.
 */
package com.ralrolia.saas.kposops.client.risk.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RiskMerchantDTO {

    /**
     * shopId
     */
    private String shopId;

    /**
     * 商户名
     */
    private String shopName;

    /**
     * 异常详情
     */
    private List<RiskMerchantDetailDTO> detail;

}
