/*
 * Adds the RPC context to the inherited sync request fields.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper false, equals and hashCode compare only context and ignore the inherited fields
 * such as requestId and modules.
 */
@EqualsAndHashCode(callSuper = false)
@Setter
@ToString
public class SyncDataRpcRequest extends SyncDataRequest {

    private SyncDataRpcContext context;

    public SyncDataRpcContext getContext() {
        return context;
    }

}
