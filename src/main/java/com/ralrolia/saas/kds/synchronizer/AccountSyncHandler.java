/*
 * Applies downloaded SHOP_EMPLOYEE sync pages to the account table, using the base class's paged
 * download unchanged. syncData runs inside the DAO factory's transaction template. On ALL_SYNC it
 * first deletes all accounts. It then replays temp rows one at a time through the parent
 * fetchTempData. Each sync item's row JSON becomes a merchant info whose employees turn into
 * account models, and these are saved. Finally the account cache is refreshed. Because
 * syncFullMust is true, every download starts from version -1 and excludes invalid rows, whatever
 * the stored version.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dto.basic.MerchantInfoDTO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private AccountService accountService;
    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_EMPLOYEE;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            // Order matters. The optional wipe runs before the inserts, and the cache refresh runs
            // last so that it reflects the newly saved rows.
            @Override
            public Boolean doAction() {
                //全量同步
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    //清空账号表数据
                    accountService.deleteAll();
                }
                //解析同步的数据并进行入库
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> dataModuleItem) {
                        // Each call receives the module list parsed from one temp row, which holds
                        // one downloaded page.
                        doConsume(dataModuleItem);
                    }
                });
                //刷新缓存
                accountService.refreshCache();
                return true;
            }
        });
        return CommonBizResult.success(true);
    }

    /**
     * Flattens the employees of every item in one page into a single list and saves it with one
     * syncData call. The list may be empty.
     */
    private void doConsume(List<DataModuleItem> dataModuleItemList) {
        List<AccountModel> dataList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : dataModuleItemList) {
            // Modules that carry no data items are skipped.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem dataItem : dataModuleItem.getData()) {
                List<AccountModel> addAccountList = convert(dataItem);
                if (CollectionUtil.isNotEmpty(addAccountList)) {
                    for (AccountModel account : addAccountList) {
                        dataList.add(account);
                    }
                }
            }
        }
        //入库
        accountService.syncData(dataList);
    }

    /**
     * convert account entity
     *
     * @param dataItem
     * @return
     */
    private static List<AccountModel> convert(SyncDataItem dataItem) {
        // Each item's row JSON is read as a merchant info. An item with no employees yields null
        // and adds nothing.
        MerchantInfoDTO merchantInfoDTO = JsonUtil.parseObject(dataItem.getRowJson(), MerchantInfoDTO.class);
        if (CollectionUtil.isEmpty(merchantInfoDTO.getEmployees())) {
            return null;
        }
        List<AccountModel> accountModelList = AccountConvert.INSTANCE.convertEmployeeDTOToModel(merchantInfoDTO.getEmployees());
        for (AccountModel accountModel : accountModelList) {
            // Every account built from one item shares that item's dataId and version. For
            // example, an item with 3 employees yields 3 models that all carry the same dataId.
            accountModel.setDataId(dataItem.getDataId());
            accountModel.setVersion(dataItem.getVersion());
            //有效性
            accountModel.setStatusFlag(YesOrNoEnum.Y.getCode());
            accountModel.setGmtCreate(new Date());
            accountModel.setGmtModified(new Date());
        }
        return accountModelList;
    }

    /***
     * @Description:账号类采用全部同步
     */
    @Override
    protected boolean syncFullMust() {
        // Makes querySyncVersion report -1 and makes requests exclude invalid rows, so each
        // download refetches the full employee set.
        return true;
    }
}
