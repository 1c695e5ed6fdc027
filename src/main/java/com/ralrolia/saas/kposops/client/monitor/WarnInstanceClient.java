/*
 * Declares create, read, update and delete for warning instances plus a lookup of their extra
 * configuration. search yields an InstanceRespond, add and update hand back a WarnInstanceDTO,
 * delete reports only a Boolean, and queryWarnExtraConfig returns the option lists held in
 * WarnInstExtraDTO, all wrapped in IotBizResult.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnInstExtraDTO;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnInstanceDTO;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstAddRequest;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstDeleteRequest;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstSearchRequest;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstUpdateRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.InstanceRespond;

public interface WarnInstanceClient {

    IotBizResult<InstanceRespond> search(WarnInstSearchRequest searchReq);
    IotBizResult<WarnInstanceDTO> addInstance(WarnInstAddRequest addReq);
    IotBizResult<WarnInstanceDTO> updateInstance(WarnInstUpdateRequest updateReq);
    IotBizResult<Boolean> deleteInstance(WarnInstDeleteRequest delReq);
    /**
     * Takes only IotBaseRequest, so no instance id is passed; the returned WarnInstExtraDTO
     * carries the transactStat, checkRate and warnLevel lists.
     */
    IotBizResult<WarnInstExtraDTO> queryWarnExtraConfig(IotBaseRequest baseRequest);
}
