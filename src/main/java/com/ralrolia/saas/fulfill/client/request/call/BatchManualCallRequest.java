/*
 * Request bean extending BaseRequest that carries an operation type, a count and a list of call
 * ids.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class BatchManualCallRequest extends BaseRequest {

    private String operateType;

    private Integer operateCount;

    private List<String> callIdList;

}
