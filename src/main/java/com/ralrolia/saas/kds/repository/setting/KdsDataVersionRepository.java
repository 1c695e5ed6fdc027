/*
 * Declares storage for synced data-version records: delete them all, insert a batch, and read back
 * one stored version.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;

import java.util.List;

public interface KdsDataVersionRepository {

    /**
     * 删除所有版本号
     */
    void deleteAll();
    /**
     * 批量更新
     */
    void batchSyncData(List<KdsDataVersionModel> dataVersions);

    /**
     * 获取暂存的数据版本
     *
     * @return
     */
    KdsDataVersionModel getDataVersion();

}
