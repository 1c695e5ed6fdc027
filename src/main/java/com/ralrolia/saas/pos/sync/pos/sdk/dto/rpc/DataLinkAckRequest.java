/*
 * Report pairing a request ID and the shared call context with an action, status, trigger type and
 * ack time, with all accessors generated by Lombok.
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
public class DataLinkAckRequest {

    //请求的唯一ID
    private String requestId;

    private SyncDataRpcContext context;

    //上报的指令
    private String action;

    //触发类型
    private String triggerType;

    //上报的状态
    private String status;

    //端上应用完成后的时间上报
    private Long ackTime;
}
