/*
 * Carries one shop quota as three strings (key, unit and value), so callers must parse a numeric
 * value themselves.
 */
package com.ralrolia.saas.kposops.client.quota.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopQuotaDTO {


    /**
     * 配额key
     */
    private String quotaKey;

    /**
     * 配额单位
     */
    private String quotaUnit;

    /**
     * 配额值
     */
    private String quotaValue;

}
