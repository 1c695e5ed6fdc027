/*
 * Declares the base-module endpoint that switches master and slave roles. It answers with a
 * CommonBizResult wrapping a CommonBizDTO.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.facade.basic.request.ChangeMasterRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * Uses the same /basic/starter prefix as StarterFacade, so its method path must stay distinct from
 * the paths declared there.
 */
@RequestMapping("/basic/starter")
@RestController(module = {ModuleEnum.BASE_MODULE})
public interface ChangeMasterFacade {

    @RequestMapping(value = "/changeMaster", describe = "主从切换")
    CommonBizResult<CommonBizDTO> changeMaster(ChangeMasterRequest request);

}
