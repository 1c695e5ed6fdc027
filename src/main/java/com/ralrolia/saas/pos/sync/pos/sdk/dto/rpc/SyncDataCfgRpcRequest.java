/*
 * Asks for a configuration version and carries the same context as the other RPC requests.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@Setter
@ToString
public class SyncDataCfgRpcRequest {

    private SyncDataRpcContext context;

    //拉取的配置版本
    private String version;
}
