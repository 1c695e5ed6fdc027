/*
 * Applies shop table rows sent down by sync to the local table store. syncData makes one
 * transaction template call. In ALL_SYNC mode it first deletes every table, then hands the data
 * fetched through fetchTempData to doConsume. doConsume turns each SyncDataItem into a TableModel
 * with convert and passes the whole list to batchSyncTable in one call. convert stamps the local
 * server's brand, shop and env onto each row.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 门店桌台，同步下发的数据 <br>
 *
 */
@Component
public class ShopTableSyncHandler extends AbstractSyncDownDataHandler {

    /**
     * Supplies the transaction template that wraps both the delete and the batch write.
     */
    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private TableService    tableService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_TABLE;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        // The delete and the consume run inside the same execute call. The Boolean from doAction
        // is not read, and the method reports success once execute returns without throwing.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                // In any other mode nothing is deleted here, so existing tables that are absent
                // from the fetched data are left as they are.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    //全量同步
                    tableService.deleteAllTable();
                }

                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> data) {
                        doConsume(data, syncMode);
                    }
                });

                return true;
            }
        });

        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> data, final SyncModeEnum syncMode) {
        List<TableModel> list = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : data) {
            // Modules with no data items are skipped and add no rows.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                list.add(convert(syncDataItem));
            }
        }
        tableService.batchSyncTable(list);
    }

    private static TableModel convert(SyncDataItem dataItem) {
        TableModel tableModel = JsonUtil.parseObject(dataItem.getRowJson(), TableModel.class);

        // Brand, shop and env come from the local server context and overwrite any values parsed
        // from the row JSON.
        tableModel.setBrandId(LocalServerSpringHolder.get().getBrandId());
        tableModel.setShopId(LocalServerSpringHolder.get().getShopId());
        tableModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());

        // A status flag equal to 1 stores Y's code; any other value, such as 0, stores N's code.
        tableModel.setStatusFlag(
            (ObjectUtil.equal(dataItem.getStatusFlag(), 1) ? YesOrNoEnum.Y : YesOrNoEnum.N)
                .getCode());
        tableModel.setVersion(dataItem.getVersion());
        // The sync data id is written both as the primary id and as dataId, so the two fields
        // always hold the same value.
        tableModel.setId(dataItem.getDataId());
        tableModel.setDataId(dataItem.getDataId());
        return tableModel;
    }

}
