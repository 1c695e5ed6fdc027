/*
 * Loads device agreement rows from the staging table into the local agreement store. syncData
 * opens a transaction from basicDaoFactory. For ALL_SYNC it first deletes every local agreement,
 * and other modes keep the existing rows. It then consumes staged module items batch by batch:
 * doConsume flattens each item's data rows through convert and hands the list to
 * deviceAgreementService.syncData. convert takes the fields from the row JSON but sets dataId from
 * the sync item.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 下载信任合同授权的处理器
 *
 */
@Component
public class DeviceAgreementSyncHandler extends AbstractSyncDownDataHandler {
    /**
     * SYNC_DOWN_MODULE日志
     */
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.DEVICE_AGREEMENT;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                // 全量同步数据：
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    deviceAgreementService.deleteAll();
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


        // Success is returned whatever the transaction produced.
        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> items) {

        List<KdsDeviceAgreementModel> modelList = ListUtil.list(true);

        for (DataModuleItem item : items) {
            // Items without data rows contribute nothing and are skipped.
            if (CollectionUtil.isEmpty(item.getData())) {
                continue;
            }

            for (SyncDataItem dataItem : item.getData()) {
                modelList.add(convert(dataItem));
            }
        }

        // One call per callback batch carries every converted row from all module items in that
        // batch.
        deviceAgreementService.syncData(modelList);
    }

    private static KdsDeviceAgreementModel convert(SyncDataItem dataItem) {
        KdsDeviceAgreementModel dataModel = JsonUtil.parseObject(dataItem.getRowJson(), KdsDeviceAgreementModel.class);
        // The sync item's dataId overrides any dataId the row JSON carried, so the stored row is
        // keyed by the sync record.
        dataModel.setDataId(dataItem.getDataId());

        return dataModel;
    }

}
