/*
 * Lombok @Data holder for a tag's codes, Integer status and type, and nested lists of value and
 * target entries.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import java.util.List;

import lombok.Data;

@Data
public class KposTagDTO {
    private String tagCategory;
    private String tagCode;
    private String tagName;
    private List<KposTagValueDTO> tagValues;
    private Integer status;
    private Integer tagType;
    private List<KposTagTargetDTO> tagTargets;
}
