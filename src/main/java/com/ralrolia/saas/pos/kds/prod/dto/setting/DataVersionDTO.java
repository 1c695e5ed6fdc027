/*
 * Wraps a single Long version number, which stays null until set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

@ToString(callSuper = true)
public class DataVersionDTO {

    private Long version;

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return version;
    }
}
