/*
 * Declares the rule calls for warning instances: queryInstRules returns a RulePageRespond,
 * queryRuleExtraCfg reads extra rule configuration from a base request alone, and the three write
 * calls report only a Boolean, each wrapped in IotBizResult.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnRuleExtraCfgDTO;
import com.ralrolia.saas.kposops.client.monitor.request.RuleAddRequest;
import com.ralrolia.saas.kposops.client.monitor.request.RuleDeleteRequest;
import com.ralrolia.saas.kposops.client.monitor.request.RuleQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.request.RuleUpdateRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.RulePageRespond;

public interface WarnRuleClient {
    IotBizResult<RulePageRespond> queryInstRules(RuleQueryRequest req);
    IotBizResult<WarnRuleExtraCfgDTO> queryRuleExtraCfg(IotBaseRequest req);
    /**
     * Only a Boolean comes back, so a caller that needs the stored rules has to read them again
     * through queryInstRules.
     */
    IotBizResult<Boolean> addRules(RuleAddRequest req);
    IotBizResult<Boolean> updateRules(RuleUpdateRequest req);
    IotBizResult<Boolean> deleteRules(RuleDeleteRequest req);
}
