/*
 * Holds the reply of both quota queries as a map from quota key to its ShopQuotaDTO.
 */
package com.ralrolia.saas.kposops.client.quota.dto;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopQuotaListDTO {


    /**
     * 配额列表: K:key V: 配额详情
     */
    private Map<String,ShopQuotaDTO> quotas;


}
