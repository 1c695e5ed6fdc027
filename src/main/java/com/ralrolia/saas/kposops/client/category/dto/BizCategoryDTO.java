/*
 * Wraps an unpaged list of KposBizCategoryDTO entries; Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.ralrolia.saas.kposops.client.category.dto;

import com.ralrolia.saas.kposops.client.performance.dto.KposBizCategoryDTO;

import lombok.Data;

import java.util.List;

@Data
public class BizCategoryDTO {
    private List<KposBizCategoryDTO> list;
}
