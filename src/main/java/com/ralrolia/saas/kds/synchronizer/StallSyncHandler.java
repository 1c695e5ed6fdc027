/*
 * Applies stall settings sent down by sync to the local store and, on a partial sync, to the smart
 * allocator. syncData makes one transaction template call. In ALL_SYNC mode it deletes every stall
 * first, then passes the fetched modules to doConsume along with the mode. doConsume converts each
 * item and writes the list with batchSyncStallData. Only for PART_SYNC does it also pass the same
 * list to updateStallInfo.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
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
public class StallSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory  basicDaoFactory;
    @Autowired
    private KdsStallService  kdsStallService;
    /**
     * Receives the converted stalls after a partial sync.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_STALL_ONLY;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                // Other modes keep the existing stalls and apply only the fetched rows on top of
                // them.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    //全量同步
                    kdsStallService.deleteAll();
                }

                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> data) {
                        // The mode is passed through because doConsume uses it to decide whether
                        // to update the allocator.
                        doConsume(data, syncMode);
                    }
                });
                return true;
            }
        });

        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> data, SyncModeEnum syncMode) {
        List<KdsStallModel> list = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : data) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                list.add(convert(syncDataItem));
            }
        }
        // The store is written before the allocator is updated, so the allocator gets the list
        // only after the batch call has returned.
        kdsStallService.batchSyncStallData(list);

        // ALL_SYNC and any other mode skip this call, so a full sync does not update the allocator
        // here.
        if (ObjectUtil.equal(syncMode, SyncModeEnum.PART_SYNC)) {
            //部分同步时，更新smart 分配器的档口信息
            smartAllocationService.updateStallInfo(list);
        }
    }

    private static KdsStallModel convert(SyncDataItem dataItem) {
        KdsStallModel addStallData = JsonUtil.parseObject(dataItem.getRowJson(), KdsStallModel.class);
        // dataId is taken from the sync item and overrides any value parsed from the row JSON.
        addStallData.setDataId(dataItem.getDataId());
        return addStallData;
    }

}
