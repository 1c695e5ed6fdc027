/*
 * Holds KposBizBaselineThresholdDTO records inside an IotPagination container, in the field named
 * list.
 */
package com.ralrolia.saas.kposops.client.category.dto;

import com.ralrolia.saas.iot.common.base.IotPagination;

import lombok.Data;

@Data
public class PageBizBaselineThresholdDTO
{
    private IotPagination<KposBizBaselineThresholdDTO> list;

}
