/*
 * Holds one module request keyed by domain and busiName, with a Long dataVersion and an Integer
 * offset.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncDataModuleDto {
    private String domain;
    private String busiName;
    private Long dataVersion;
    private Integer offset;
}
