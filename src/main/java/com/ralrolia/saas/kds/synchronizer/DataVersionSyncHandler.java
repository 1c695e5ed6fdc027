/*
 * Rebuilds the local data-version table from staged sync rows for the SYNC_VERSION business.
 * syncData opens a transaction from basicDaoFactory and deletes every existing data-version row.
 * It then passes each batch of staged module items to doConsume. doConsume turns every row JSON
 * into a KdsDataVersionModel and hands the list to kdsSettingsService.batchSyncDataVersion. The
 * delete runs on every call whatever the sync mode is, and syncFullMust answers true, so each run
 * replaces the whole table.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *
 * 下载数据版本的同步处理器
 */
@Component
public class DataVersionSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_VERSION;
    }


    @Override
    public CommonBizResult syncData(final SyncModeEnum sme) {
        // The delete and the re-insert run in the same transaction callback. The value execute
        // returns is not checked, and the method reports success either way.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                // 全量同步数据：
                kdsSettingsService.deleteDataVersionAll();

                // 查询中转表下数据，进行本地消费
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> items) {
                        doConsume(items);
                    }
                });

                return true;
            }
        });


        return CommonBizResult.success(true);
    }


    /**
     * Answers true without condition, which matches the unconditional delete in syncData.
     */
    @Override
    protected boolean syncFullMust() {
        return true;
    }

    private void doConsume(List<DataModuleItem> items) {

        List<KdsDataVersionModel> syncModeList = ListUtil.list(true);

        for (DataModuleItem item : items) {
            // Module items with no data rows add nothing and are skipped.
            if (CollectionUtil.isEmpty(item.getData())) {
                continue;
            }

            for (SyncDataItem dataItem : item.getData()) {
                syncModeList.add(convert(dataItem));
            }
        }

        // Called once per callback batch with every row of that batch. The list may be empty when
        // no item carried data.
        kdsSettingsService.batchSyncDataVersion(syncModeList);
    }



    /**
     * A version already present in the row JSON wins, and the sync item's version is used only
     * when it is null. For example, a row parsed without a version from an item at version 7 is
     * stored with version 7.
     */
    private static KdsDataVersionModel convert(SyncDataItem dataItem) {
        KdsDataVersionModel dataModel = JsonUtil.parseObject(dataItem.getRowJson(), KdsDataVersionModel.class);

        if(dataModel.getVersion() == null){
            dataModel.setVersion(dataItem.getVersion());
        }
        return dataModel;
    }


}
