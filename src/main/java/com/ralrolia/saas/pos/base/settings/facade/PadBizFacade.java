/*
 * Declares the /pad endpoints for tablet ordering. One returns the tablet menu data as a sync
 * result for a sync query. The other reports the switch that decides whether that data is
 * synchronised from LS.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.sync.SyncDataResultDto;
import com.ralrolia.saas.pos.base.settings.facade.request.SyncDataQueryRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * The switch query takes only a BaseRequest, while the data query needs a SyncDataQueryRequest.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/pad")
public interface PadBizFacade {

    /**
     * 平板点餐数据查询
     */
    @RequestMapping(describe = "查询平板点餐数据", value = "/queryEmenuData")
    CommonBizResult<SyncDataResultDto> queryEmenuData(SyncDataQueryRequest request);

    /**
     * 查询平板点餐数据是否从LS中同步
     */
    @RequestMapping(describe = "查询平板点餐数据是否从LS同步的开关", value = "/queryEmenuDataLsSyncSwitch")
    CommonBizResult<Boolean> queryEmenuDataLsSyncSwitch(BaseRequest request);

}
