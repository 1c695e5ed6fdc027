/*
 * Holds KposBizCategoryDTO entries inside an IotPagination container, unlike BizCategoryDTO, which
 * keeps them in a plain List.
 */
package com.ralrolia.saas.kposops.client.category.dto;

import com.ralrolia.saas.iot.common.base.IotPagination;
import com.ralrolia.saas.kposops.client.performance.dto.KposBizCategoryDTO;

import lombok.Data;

@Data
public class PageBizCategoryDTO {

    private IotPagination<KposBizCategoryDTO> list;
}
