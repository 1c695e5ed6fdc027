/*
 * Request carrying a task id, a ticket type and the print data as strings; @Data generates the
 * accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PrintTaskRequest extends BaseRequest {

    private String taskId;

    private String ticketType;

    private String printData;
}
