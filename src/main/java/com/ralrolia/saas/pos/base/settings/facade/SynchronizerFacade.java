/*
 * Declares the synchronizer service for BASE_MODULE under /synchronizer. Its describe text says it
 * lists information on the modules synced downward.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.sync.SyncModuleInfoDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.SyncModuleInfoQueryRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * The query takes a SyncModuleInfoQueryRequest and returns the module details as a list of
 * SyncModuleInfoDTO.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/synchronizer")
public interface SynchronizerFacade {

    /**
     * 查询同步下行模块信息列表
     */
    @RequestMapping(describe = "查询同步下行模块信息列表", value = "/querySyncModuleInfo")
    CommonBizResult<List<SyncModuleInfoDTO>> querySyncModuleInfo(SyncModuleInfoQueryRequest request);
}
