/*
 * Copies stall-dish settings sent down by sync into the local store inside one transaction
 * template call. In ALL_SYNC mode syncData first deletes every stall-dish row; other modes delete
 * nothing. The data delivered through fetchTempData goes to doConsume. doConsume converts each
 * SyncDataItem with convert and passes the full list to batchSyncStallDishData in one call.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallDishService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 档口同步 <br>
 *
 */
@Component
public class StallDishSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory  basicDaoFactory;
    @Autowired
    private KdsStallDishService kdsStallDishService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_STALL_DISH;
    }

    @Override
    public <T> CommonBizResult syncData(final SyncModeEnum syncMode) {
        // The execute result is ignored, and success(true) is returned whenever execute returns
        // without throwing.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    //全量同步
                    kdsStallDishService.deleteAll();
                }

                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> data) {
                        doConsume(data);
                    }
                });

                return true;
            }
        });

        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> data) {
        List<KdsStallDishModel> list = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : data) {
            // Modules with no data items are skipped, so they contribute no rows.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                list.add(convert(syncDataItem));
            }
        }
        // This is called even when every module was empty, in which case the list handed over is
        // empty.
        kdsStallDishService.batchSyncStallDishData(list);
    }

    private static KdsStallDishModel convert(SyncDataItem dataItem) {
        // All fields come from the row JSON except dataId, which is taken from the sync item and
        // overrides any value in the JSON.
        KdsStallDishModel kdsStallDishModel = JsonUtil.parseObject(dataItem.getRowJson(), KdsStallDishModel.class);
        kdsStallDishModel.setDataId(dataItem.getDataId());
        return kdsStallDishModel;
    }

}
