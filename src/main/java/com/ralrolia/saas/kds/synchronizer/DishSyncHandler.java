/*
 * Loads dish warning settings from staged sync rows into local storage for the SYNC_DISH_WARN
 * business. Inside one transaction, a full sync (ALL_SYNC) first deletes all local dish warnings,
 * while other modes keep them. Staged module items are then flattened by doConsume. Each row is
 * converted to a KdsDishWarnModel carrying the sync item's dataId, and the list is passed to
 * kdsDishWarnService.batchSyncData.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsDishWarnService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 本地server菜品下载信息处理器
 *
 */
@Component
public class DishSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsDishWarnService kdsDishWarnService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_DISH_WARN;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                // 全量同步数据：
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsDishWarnService.deleteAll();
                }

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


        // The result of execute is ignored, and success is reported regardless.
        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> items) {
        // Collects every converted row across all module items of one callback batch, so
        // batchSyncData runs once per batch, possibly with an empty list.
        List<KdsDishWarnModel> sampleErrorList = ListUtil.list(true);

        for (DataModuleItem item : items) {
            // Items with no data rows are skipped.
            if (CollectionUtil.isEmpty(item.getData())) {
                continue;
            }

            for (SyncDataItem dataItem : item.getData()) {
                sampleErrorList.add(convert(dataItem));
            }
        }

        kdsDishWarnService.batchSyncData(sampleErrorList);
    }

    private static KdsDishWarnModel convert(SyncDataItem dataItem) {
        KdsDishWarnModel dishWarnModel = JsonUtil.parseObject(dataItem.getRowJson(), KdsDishWarnModel.class);
        // dataId always comes from the sync item, overriding any value parsed from the row JSON.
        dishWarnModel.setDataId(dataItem.getDataId());

        return dishWarnModel;
    }

}
