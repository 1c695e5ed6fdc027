/*
 * Query conditions for the handover queries: a date, a time range, an operator, id lists, a status
 * and sources. Lombok generates the accessors, and equals/hashCode also compare BaseRequest's
 * fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class HandoverQueryRequest extends BaseRequest {

    private String businessDate;

    private String startTime;

    private String endTime;

    private String operatorId;

    private List<String> orderIdList;

    private List<String> payDetailId;

    private String status;

    private List<String> sourceList;
}
