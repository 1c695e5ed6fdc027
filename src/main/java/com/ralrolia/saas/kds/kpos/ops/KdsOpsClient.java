/*
 * Declares a query that returns a shop's business configuration switches as OpsConfigModel entries
 * for a given request.
 */
package com.ralrolia.saas.kds.kpos.ops;

import com.ralrolia.saas.kds.model.ops.OpsConfigModel;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;

import java.util.List;

public interface KdsOpsClient {

    List<OpsConfigModel> queryShopBizConfigSwitch(KposBizConfigsQueryRequest request);

}
