/*
 * Loads the SHOP_PERMISSION account list with a single account-service call instead of the base
 * class's paged POS fetch. The brand and shop ids come from the local server context, and the
 * whole response is stored as one temp row. syncData then works inside the DAO factory's
 * transaction template. It deletes all accounts and replays temp rows through an overridden
 * fetchTempData that parses each row as an AccountListDTO. It saves the converted accounts and
 * refreshes the account cache. Because the paged fetch is bypassed, download reports no data
 * version.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.kpos.account.AccountServiceClient;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountCloudSyncHandler extends AbstractSyncDownDataHandler {
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private AccountService accountService;
    @Autowired
    private AccountServiceClient accountServiceClient;
    @Autowired
    private BasicDaoFactory basicDaoFactory;
    /**
     * Injected separately here because the parent's temp service field is private.
     */
    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_PERMISSION;
    }

    /**
     * Replaces the paged POS download. The temp rows are cleared first, so an empty or failed
     * fetch leaves no rows for syncData to replay.
     */
    @Override
    public CommonBizResult<Long> download(SyncTypeEnum syncType, SyncModeEnum syncMode, String requestId) {
        try {
            //清空同步临时表中的数据
            kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());
            LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
            AccountListDTO accountListResult = accountServiceClient.queryAccountList(localServerSpringContext.getBrandId(),
                localServerSpringContext.getShopId(), localServerSpringContext.getOutBrandId(),
                localServerSpringContext.getOutShopId());
            // An empty response is only logged, and the method still returns success with nothing
            // staged.
            if (ObjectUtil.isEmpty(accountListResult)) {
                LoggerUtil.warn(LOGGER, "AccountCloudSyncHandler downloadData is null domain:{0},busi:{1}", getDomain(), getBusi());
            } else {
                String data = JsonUtil.toJSONString(accountListResult);
                // The whole list arrives in one response, so its size is logged as both the module
                // total and the respond size.
                int total = CollectionUtil.size(accountListResult.getAccountList());
                LoggerUtil
                    .info(LOGGER, "AccountCloudSyncHandler downloadData domain:{0},busi:{1},moduleTotal:{2},respondSize:{3},data:{4}",
                        getDomain(), getBusi(), total, total, data);
                //将同步的数据临时入数据库
                kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(data));
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "AccountCloudSyncHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
            return CommonBizResult.error(CommonErrorCode.SYNC_ERROR);
        }
        // Success carries a null version, because this download tracks no data version.
        return CommonBizResult.success(null);
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // Deletes all accounts regardless of syncMode, then inserts from temp rows, then refreshes
        // the cache. All three steps run in this order inside one template callback.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                //清空账号表数据
                accountService.deleteAll();
                //解析同步的数据并进行入库
                fetchTempData(new FetchTempDataCallback<AccountListDTO>() {
                    @Override
                    public void doAction(AccountListDTO accountListDTO) {
                        // Each temp row holds one complete AccountListDTO, so each call saves one
                        // full account list.
                        doConsume(accountListDTO);
                    }
                }, SYNC_DATE_SIZE);
                //刷新缓存
                accountService.refreshCache();
                return true;
            }
        });
        return CommonBizResult.success(true);
    }

    /**
     * 读取临时表数据
     *
     * @param callback
     * @param size     表中数据读取缓存大小
     */
    @Override
    public void fetchTempData(FetchTempDataCallback callback, Integer size) {
        while (true) {
            List<KdsSyncDataTempModel> kdsSyncDataTempModels = kdsSyncDataTempService.queryKdsSyncDataTempList(getDomain().getCode(), getBusi()
                .name(), size);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                return;
            }
            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
                AccountListDTO account = JsonUtil.parseObject(kdsSyncDataTempModel.getContent(), AccountListDTO.class);
                callback.doAction(account);
            }
            //清理临时表中的数据
            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
        }
    }

    /**
     * Collects the converted accounts and saves them with one syncData call. When convert returns
     * null, an empty list is still passed.
     */
    private void doConsume(AccountListDTO accountListDTO) {
        List<AccountModel> dataList = ListUtil.list(true);
        List<String> dataIdList = ListUtil.list(true);
        List<AccountModel> addAccountList = convert(accountListDTO);
        if (CollectionUtil.isNotEmpty(addAccountList)) {
            for (AccountModel account : addAccountList) {
                dataList.add(account);
                if (StringUtil.isNotBlank(account.getDataId())) {
                    dataIdList.add(account.getDataId());
                }

            }
        }
        //入库
        accountService.syncData(dataList);
    }

    /**
     * convert account entity
     *
     * @param accountListDTO
     * @return
     */
    private static List<AccountModel> convert(AccountListDTO accountListDTO) {
        // A null or empty account list yields null, which doConsume skips through its isNotEmpty
        // check.
        if (CollectionUtil.isEmpty(accountListDTO.getAccountList())) {
            return null;
        }
        List<AccountModel> accountModelList = AccountConvert.INSTANCE.convertEmployeeDTOToModel(accountListDTO.getAccountList());
        for (AccountModel accountModel : accountModelList) {
            // This source has no per-row sync id or version. Every account therefore gets a dataId
            // built from -1L and version -1.
            accountModel.setDataId(StringUtil.toString(-1L));
            accountModel.setVersion(-1L);
            //有效性
            accountModel.setStatusFlag(YesOrNoEnum.Y.getCode());
            accountModel.setGmtCreate(new Date());
            accountModel.setGmtModified(new Date());
        }
        return accountModelList;
    }

    /***
     * @Description: 是否采用云端覆盖
     * @param:
     * @return: boolean
     */
    @Override
    public boolean cloudOverwrite() {
        // Overrides the parent default of false, so this handler reports cloud overwrite as
        // enabled.
        return true;
    }

    /***
     * @Description: 账号类采用全部同步
     */
    @Override
    protected boolean syncFullMust() {
        return true;
    }
}
