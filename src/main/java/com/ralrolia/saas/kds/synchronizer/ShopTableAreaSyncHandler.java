/*
 * Loads table areas from staged sync rows into the local table service. syncData runs in one
 * transaction, and a full sync first deletes every table area. Each staged batch of DataModuleItem
 * lists is then converted item by item to TableAreaModel and saved with batchSyncTableArea.
 * Conversion stamps each area with the brand, shop and environment of the current local server.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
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

@Component
public class ShopTableAreaSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private TableService tableService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_AREA;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Only ALL_SYNC clears existing areas. Other modes merge staged rows into what is
                // there.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    tableService.deleteAllTableArea();
                }
                //解析桌台区域数据并保存数据
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> dataModuleItems) {
                        doConsume(dataModuleItems, syncMode);
                    }
                });

                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(true);

    }


    /**
     * 消费数据
     * @param dataModuleItemList
     */
    private void doConsume(List<DataModuleItem> dataModuleItemList, SyncModeEnum syncMode) {
        //1.检查数据
        //2.解析成model
        List<TableAreaModel> insertList = ListUtil.list(true);
        // Items of all modules are flattened into one save per batch. Modules with null or empty
        // data are skipped.
        for (DataModuleItem dataModuleItem : dataModuleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncItem : dataModuleItem.getData()) {
                insertList.add(convert(syncItem));
            }
        }
        //3.入库
        tableService.batchSyncTableArea(insertList);
    }

    /**
     * 将kpos数据，转换成kds数据
     *
     * @param syncData
     * @return
     */
    private static TableAreaModel convert(SyncDataItem syncData) {
        TableAreaModel model = JsonUtil.parseObject(syncData.getRowJson(), TableAreaModel.class);
        // Brand, shop and env are read from the local server context on each call. They replace
        // whatever the row JSON held, so every area is filed under this server's shop.
        model.setBrandId(LocalServerSpringHolder.get().getBrandId());
        model.setShopId(LocalServerSpringHolder.get().getShopId());
        model.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        // Only a status flag of exactly 1 maps to Y. For example, 0, 2 or null all map to N.
        model.setStatusFlag(ObjectUtil.equal(syncData.getStatusFlag(), Integer.valueOf(1)) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        model.setVersion(syncData.getVersion());
        // The sync dataId is used as both the primary id and the dataId, so an area's id always
        // equals its sync id.
        model.setId(syncData.getDataId());
        model.setDataId(syncData.getDataId());
        return model;
    }
}
