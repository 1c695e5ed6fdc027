/*
 * Lombok data holder pairing an activity id with its asset status.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import lombok.Data;

@Data
public class AssetFlowActivityDTO {
    private String activityId;
    private String assetStatus;
}
