/*
 * Ties a domain and a business name to a numeric version, with Lombok accessors.
 */
package com.ralrolia.saas.kds.model.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class SyncRecordModel {
    @Getter
    private String domain;
    @Getter
    private String busi;
    @Getter
    private Long version;
}
