/*
 * A generic sync payload holding a busi label, a maximum version and a typed data list.
 */
package com.ralrolia.saas.kds.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncDataDTO<T> {

    private String busi;

    private Long maxVersion;

    private List<T> data;
}
