/*
 * Groups a list of SyncDataDTO entries under one domain string.
 */
package com.ralrolia.saas.kds.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncDataBatch {

    private String domain;

    private List<SyncDataDTO> batch;
}
