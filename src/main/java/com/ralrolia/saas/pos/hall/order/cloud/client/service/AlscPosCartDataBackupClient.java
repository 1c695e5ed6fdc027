/*
 * Declares the remote operations for backing up POS cart data. They save a backup, read backups
 * page by page, and ask whether data needs to be restored. Each call returns its answer inside
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder.PosCartDataCheckRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder.PosCartDataPageQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder.PosCartDataSaveRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PosCartDataPageQueryResponse;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PosCartDataSaveResponse;

/**
 * needRecover returns just a Boolean inside its result; the paged backup records come from
 * pageQuery.
 */
public interface AlscPosCartDataBackupClient {

    /**
     * 保存pos购物车备份数据
     */
    CommonBizResult<PosCartDataSaveResponse> save(PosCartDataSaveRequest request);

    /**
     * 分页查询pos购物车备份数据
     */
    CommonBizResult<PosCartDataPageQueryResponse> pageQuery(PosCartDataPageQueryRequest request);

    /**
     * 判断是否需要恢复数据
     */
    CommonBizResult<Boolean> needRecover(PosCartDataCheckRequest request);
}
