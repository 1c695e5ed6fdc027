/*
 * Lombok @Data holder for one target of a tag, with its list of countValues and an Integer
 * weightProportion.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import java.util.List;

import lombok.Data;

@Data
public class KposTagTargetDTO {
    private String tagCode;
    private String targetCode;
    private String targetValueType;
    private List<KposCountValueDTO> countValues;

    private Integer weightProportion;
}
