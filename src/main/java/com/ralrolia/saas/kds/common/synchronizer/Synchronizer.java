package com.ralrolia.saas.kds.common.synchronizer;

import com.ralrolia.saas.kds.dto.sync.SyncDataBatch;
import com.ralrolia.saas.kds.dto.sync.SyncModuleDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

import java.util.List;

/**
 * 同步器协议
 *
 */
public interface Synchronizer {

    /**
     * 拉取同步数据
     *
     * @param full           是否全量
     * @param syncModuleList 同步模块列表
     * @return 同步结果
     */
    List<SyncDataBatch> fetchSync(boolean full, List<SyncModuleDTO> syncModuleList);

    /**
     * 拉取同步数据
     *
     * @param request 数据同步链接请求对象
     * @return 同步结果
     */
    SyncDataResult fetchSync(SyncDataRequest request);

    /**
     * 销毁释放资源
     */
    void shutdown();
}
