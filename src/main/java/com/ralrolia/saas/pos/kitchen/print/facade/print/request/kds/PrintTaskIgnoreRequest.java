/*
 * Request giving a start and end time, both kept as unparsed strings.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class PrintTaskIgnoreRequest extends BaseRequest {
    private String startTime;
    private String endTime;

}
