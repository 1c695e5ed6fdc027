/*
 * Request bean extending BaseRequest, with the same three fields as BatchManualCallRequest:
 * operation type, count and call id list.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class BatchPickMealRequest extends BaseRequest {

    private String operateType;

    private Integer operateCount;

    private List<String> callIdList;
}
