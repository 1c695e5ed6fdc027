/*
 * Wraps a set of order ids, so duplicate ids collapse into one entry.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class InsertOrderSyncRecordModel {

    private Set<String> orderIds;
}
