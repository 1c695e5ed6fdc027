/*
 * Wraps a list of per-module detail DTOs together with a module count, a respond size and an
 * allCompleted flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncDataResultDto {
    private List<SyncDataModuleDetailDto> modules;
    private Integer moduleTotal;
    private Integer respondSize;
    private boolean allCompleted;
}
