/*
 * Holds one module's domain, busiName, Long version and lastMaxId string. Lombok supplies the
 * accessors, while toString is written out and quotes the string fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SyncModuleInfoDTO {

    private String domain;
    private String busiName;
    private Long version;
    private String lastMaxId;

    @Override
    public String toString() {
        return "SyncModuleInfoDTO{" +
                "domain='" + domain + '\'' +
                ", busiName='" + busiName + '\'' +
                ", version=" + version +
                ", lastMaxId='" + lastMaxId + '\'' +
                '}';
    }
}
