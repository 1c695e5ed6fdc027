/*
 * Lombok @Data holder pairing countLogic and value strings with an Integer score.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import lombok.Data;

@Data
public class KposCountValueDTO {
    private String countLogic;
    private String value;
    private Integer score;
}
