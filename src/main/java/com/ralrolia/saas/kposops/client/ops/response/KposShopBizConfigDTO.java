/*
 * Returned inside the client's queryShopBizConfigs result, it splits changes into deleted config
 * codes and modified config details.
 */
package com.ralrolia.saas.kposops.client.ops.response;

import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : KposShopBizConfigDTO
 *
 */
public class KposShopBizConfigDTO {

    /**
     * Both lists start empty, so a fresh result reads as no changes; a setter can still replace
     * either with null.
     */
    List<String> deleteds = new ArrayList<>();

    List<KposBizConfigDTO> modifies = new ArrayList<>();

    public List<String> getDeleteds() {
        return deleteds;
    }

    public void setDeleteds(List<String> deleteds) {
        this.deleteds = deleteds;
    }

    public List<KposBizConfigDTO> getModifies() {
        return modifies;
    }

    public void setModifies(List<KposBizConfigDTO> modifies) {
        this.modifies = modifies;
    }
}
