/*
 * Declares the KDS-module endpoints under /kds/update for data syncing. They start a sync, check
 * whether data has changed, and query the state of a sync.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.request.QuerySyncRecordRequest;
import com.ralrolia.saas.kds.facade.basic.request.SyncDataRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

@RequestMapping("/kds/update")
@RestController(module = {ModuleEnum.KDS_MODULE})
public interface UpdateDataFacade {

    // syncData and querySyncRecord both return a KdsSyncRecordDTO, so starting a sync and querying
    // it give results of the same shape.
    @RequestMapping(value = "/syncData", describe = "数据同步")
    CommonBizResult<KdsSyncRecordDTO> syncData(SyncDataRequest request);

    // Unlike the other two, it returns only a CommonBizDTO and takes no request type of its own.
    @RequestMapping(value = "/checkData", describe = "检查数据更新")
    CommonBizResult<CommonBizDTO> checkData(BaseRequest request);

    @RequestMapping(value = "/querySyncRecord", describe = "查询更新状态")
    CommonBizResult<KdsSyncRecordDTO> querySyncRecord(QuerySyncRecordRequest request);
}
