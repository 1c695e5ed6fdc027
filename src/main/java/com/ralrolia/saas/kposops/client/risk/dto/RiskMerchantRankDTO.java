/*
 * Carries the reply of queryRank as a list of RiskMerchantDTO, one per merchant.
 */
package com.ralrolia.saas.kposops.client.risk.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RiskMerchantRankDTO {

    /**
     * 商户信息
     */
    private List<RiskMerchantDTO> list;

}
