/*
 * Carries per-shop version statistics records as a list on top of the base performance fields.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.List;

import lombok.Data;

@Data
public class ShopVersionPerformanceDTO extends BasePerformanceDTO {

    /**
     * Package-private field, so outside this package it is reached only through the Lombok getter
     * and setter.
     */
    List<KposShopBizVersionStatisticsDTO> list;
}
