/*
 * Declares one call that takes a BaseRequest and returns a list of upload statistics wrapped in a
 * CommonBizResult.
 */
package com.ralrolia.pos.bill.prod.offline.client.statistics;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.statistics.UploadStatisticsResponse;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface PosUploadStatisticsClient {

    CommonBizResult<List<UploadStatisticsResponse>> getUploadStatisticsInfo(BaseRequest baseRequest);


}
