/*
 * Declares the base-module startup endpoints under /basic/starter. They check the fulfillment
 * status and version compatibility, connect to a kpos server and check that link, and read and
 * save the server's IP address. ChangeMasterFacade shares the same path prefix.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

@RequestMapping("/basic/starter")
@RestController(module = {ModuleEnum.BASE_MODULE})
public interface StarterFacade {

    @RequestMapping(value = "/checkFullfill", describe = "履约状态是否正常")
    CommonBizResult<CommonBizDTO> checkFullfill(BaseRequest request);

    // connectKposServer and saveKposServerIp both take a KposServerRequest, while checkKposConnect
    // and queryKposServerIp need only BaseRequest.
    @RequestMapping(value = "/connectKposServer", describe = "连接kpos")
    CommonBizResult<CommonBizDTO> connectKposServer(KposServerRequest request);

    @RequestMapping(value = "/checkKposConnect", describe = "kpos连接状态")
    CommonBizResult<CommonBizDTO> checkKposConnect(BaseRequest request);

    // Returns a CheckVersionDTO rather than the plain CommonBizDTO used by the other checks.
    @RequestMapping(value = "/checkCompare", describe = "兼容检查")
    CommonBizResult<CheckVersionDTO> checkCompare(BaseRequest request);

    @RequestMapping(value = "/queryKposServerIp", describe = "获取kposIp地址")
    CommonBizResult<KposServerDTO> queryKposServerIp(BaseRequest request);

    @RequestMapping(value = "/saveKposServerIp", describe = "设置kposIp地址")
    CommonBizResult<CommonBizDTO> saveKposServerIp(KposServerRequest request);
}
