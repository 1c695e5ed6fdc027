/*
 * Declares one endpoint that returns the report time-range rule from a bare BaseRequest, wrapped
 * in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.auth.ReportTimeRangeRuleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * Joined with the method mapping, the full route is
 * /base/basic/permissionCustomRule/queryReportTimeRangeRule.
 */
@RequestMapping(value = "/base/basic/permissionCustomRule")
@RestController(module = "BASE_MODULE")
public interface PermissionCustomRuleFacade {

    /**
     * 查询报表时间范围规则
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryReportTimeRangeRule", describe = "查询报表时间范围规则")
    CommonBizResult<ReportTimeRangeRuleDTO> queryReportTimeRangeRule(BaseRequest request);
}
