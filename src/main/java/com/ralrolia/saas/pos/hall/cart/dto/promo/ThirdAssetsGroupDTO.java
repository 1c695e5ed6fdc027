/*
 * Groups third-party assets of any element type T under one asset mapping id and display name.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class ThirdAssetsGroupDTO<T> {
    private String assetMappingId;
    private String assetName;
    /**
     * The generic element type lets one group class hold different third-party asset DTOs, and the
     * setter keeps the given list without copying.
     */
    private List<T> thirdAssetList;

    public String getAssetMappingId() {
        return assetMappingId;
    }

    public void setAssetMappingId(String assetMappingId) {
        this.assetMappingId = assetMappingId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public List<T> getThirdAssetList() {
        return thirdAssetList;
    }

    public void setThirdAssetList(List<T> thirdAssetList) {
        this.thirdAssetList = thirdAssetList;
    }
}
