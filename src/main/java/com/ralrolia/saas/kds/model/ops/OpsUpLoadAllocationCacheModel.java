/*
 * Lombok @Data generates accessors, equals and hashCode over brand, shop and upload key.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Data;

@Data
public class OpsUpLoadAllocationCacheModel {

    private String brandId;
    private String shopId;
    private String uploadKey;
}
