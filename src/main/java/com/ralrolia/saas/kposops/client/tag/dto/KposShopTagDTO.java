/*
 * Lombok @Data holder tying a tag code and tag name to two shop ids and two brand ids.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import lombok.Data;

@Data
public class KposShopTagDTO {
    private Long shopId;
    private Long kryShopId;
    private Long brandId;
    private Long kryBrandId;
    private String tagCode;
    private String tagName;
}
