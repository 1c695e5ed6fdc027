/*
 * Lombok @Data holder pairing a tag code and value with a scoreRange string.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import lombok.Data;

@Data
public class KposTagValueDTO {
    private String tagCode;
    private String value;
    private String scoreRange;
}
