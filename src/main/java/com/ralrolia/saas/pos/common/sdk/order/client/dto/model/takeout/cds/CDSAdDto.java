/*
 * Carries a single image address as a plain mutable bean, with no validation and no default value.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

public class CDSAdDto {
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
