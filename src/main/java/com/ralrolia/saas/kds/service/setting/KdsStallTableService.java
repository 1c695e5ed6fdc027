package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;

import java.util.List;

/**
 * 展示栏关联餐桌
 */
public interface KdsStallTableService {

    /**
     * 批量同步展示栏关联餐桌信息
     *
     * @param stallTables 展示栏餐桌
     */
    void batchSyncStallTableData(List<KdsStallTableModel> stallTables);

    /**
     * 删除展示栏关联餐桌信息
     *
     * @return 是否删除成功
     */
    boolean deleteAll();
}
