/*
 * Lombok-generated mutable value object holding one RPC call's request, response, trace id and
 * cost, the payload passed to TraceListener.onTrace; it can be built through the builder, the
 * setters or either constructor.
 */
package com.ralrolia.device.base.rpc.saas.trace;

import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@Builder
public class TraceResult {
    /** RPC时间 */
    private long cost;
    private String traceId;
    private SaasReq saasReq;
    private SaasResp saasResp;
}
