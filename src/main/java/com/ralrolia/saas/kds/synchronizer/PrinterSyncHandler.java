/*
 * Loads printer settings from staged sync rows into the local printer store. syncData runs in one
 * transaction. A full sync first deletes all printers. Each staged batch of DataModuleItem lists
 * then goes to doConsume, which turns every SyncDataItem into a KdsPrinterModel and passes the
 * batch to batchSyncData. Other sync modes apply the staged rows on top of the existing printers.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrinterSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_PRINTER;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Only ALL_SYNC deletes existing printers. With any other mode, printers missing
                // from the staged rows keep their current state.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsPrinterService.deleteAll();
                }
                //解析打印机数据并保存数据
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> dataModuleItems) {
                        doConsume(dataModuleItems);
                    }
                });

                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(true);

    }

    /**
     * 消费数据
     *
     * @param dataModuleItemList
     */
    private void doConsume(List<DataModuleItem> dataModuleItemList) {
        //1.检查数据
        //2.解析成model
        List<KdsPrinterModel> insertList = ListUtil.list(true);
        // Items from all modules are flattened into one list per batch. Modules with null or empty
        // data add nothing.
        for (DataModuleItem dataModuleItem : dataModuleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncItem : dataModuleItem.getData()) {
                insertList.add(convert(syncItem));
            }

        }
        //3.入库
        kdsPrinterService.batchSyncData(insertList);
    }

    /**
     * 将kpos数据，转换成kds数据
     *
     * @param syncData
     * @return
     */
    private static KdsPrinterModel convert(SyncDataItem syncData) {
        // The row JSON binds straight to the model and only dataId is overwritten, so version,
        // status and every other field are whatever the JSON holds.
        KdsPrinterModel model = JsonUtil.parseObject(syncData.getRowJson(), KdsPrinterModel.class);
        model.setDataId(syncData.getDataId());
        return model;
    }
}
