/*
 * Pairs a request with its result as one emulate record's content.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ServerRecordInfo {
    private Object request;
    private Object result;
}
