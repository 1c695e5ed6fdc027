package com.ralrolia.saas.kds.common.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;

public interface SyncDownDataHandler {

    /**
     * cloud是否覆盖同步
     * @return 是否覆盖
     */
    boolean cloudOverwrite();

    /**
     * 下载同步数据
     * 
     * @param syncTypeEnum  同步类型
     * @param syncModeEnum 全量/增量
     * @param syncData 同步数据
     * @return 同步记录ID
     */
    CommonBizResult<Long> download(SyncTypeEnum syncTypeEnum, SyncModeEnum syncModeEnum, String syncData);

    /**
     * 保存同步数据
     * 
     * @param syncModeEnum
     *            全量/增量
     * @param id 同步记录ID
     * @param <T> 结果类型
     * @return 保存结果
     */
    <T> CommonBizResult<T> saveSyncData(SyncModeEnum syncModeEnum, Long id);

    SyncBusiEnum getBusi();
}
