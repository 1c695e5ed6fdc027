/*
 * Rebuilds the merchant org table from module rows staged by the inherited sync flow. Inside one
 * transaction, syncData deletes every merchant org and hands each staged batch of DataModuleItem
 * lists to doConsume. doConsume converts every SyncDataItem to a MerchantOrgModel and inserts the
 * batch. The merchant org cache is refreshed last. Each run is a full replace, whatever the sync
 * mode.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrgSyncHandler extends AbstractSyncDownDataHandler {


    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private MerchantOrgService merchantOrgService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_INFO;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // The table is wiped regardless of syncMode, so the staged rows alone decide its contents.
        // The callback's result is discarded, and success(true) is returned unless an exception
        // escapes.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                //1.删除之前所有的商户信息
                merchantOrgService.deleteAll();
                //2.解析商户信息并保存数据
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> dataModuleItems) {
                        doConsume(dataModuleItems);
                    }
                });
                //3.重设缓存
                merchantOrgService.refreshCache();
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
        List<MerchantOrgModel> insertList = ListUtil.list(true);
        // Modules with null or empty data are skipped. The items of all other modules go into one
        // insert per batch, which may be an empty list.
        for (DataModuleItem dataModuleItem : dataModuleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncItem : dataModuleItem.getData()) {
                insertList.add(convert(syncItem));
            }

        }
        //3.入库
        merchantOrgService.insert(insertList);
    }


    /**
     * 将kpos数据，转换成kds数据
     *
     * @param syncData
     * @return
     */
    private static MerchantOrgModel convert(SyncDataItem syncData) {
        // The row JSON is parsed into a generic object and serialized again before it is bound, so
        // the model is built from the re-serialized form of the row.
        MerchantOrgModel model = JsonUtil.parseObject(JsonUtil.parseObject(syncData.getRowJson()).toJSONString(), MerchantOrgModel.class);
        // Sync id and version come from the item. Status is forced to Y and both timestamps are
        // set to now, regardless of the item's own status flag.
        model.setDataId(syncData.getDataId());
        model.setVersion(syncData.getVersion());
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());
        return model;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }
}
