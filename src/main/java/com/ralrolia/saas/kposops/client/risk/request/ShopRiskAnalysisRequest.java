/*
 * Asks for the risk details of one shop at the inherited time, identified by a shopId that may not
 * be null, empty or whitespace.
 */
package com.ralrolia.saas.kposops.client.risk.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopRiskAnalysisRequest extends BaseRiskAnalysisRequest {

    /**
     * 商户ID
     */
    @NotBlank(message = "shopId不能为空")
    private String shopId;

}
