/*
 * Carries one sync download payload: a list of item entries and a single maxDataVersion number.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 同步下行扩展报文
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SyncDTO {

    private List<SyncItemDTO> data;

    private Long maxDataVersion;

}
