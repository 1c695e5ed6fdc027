/*
 * Holds one module's sync data: domain, busiName, item rows, requested size, highest data version
 * and a completed flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncDataModuleDetailDto {
    private String domain;
    private String busiName;
    private List<SyncDataItemDto> data;
    private Integer requestSize;
    private Long maxDataVersion;
    private boolean completed;
}
