/*
 * Pulls this shop's information from the account service and loads it into the local merchant org
 * table in two stages. download clears this handler's temp rows, fetches one ShopInfoDTO for the
 * brand and shop held in the local server context, and stores it as a JSON temp row. syncData then
 * runs inside one transaction. It deletes every merchant org row, drains the temp rows through
 * this class's own fetchTempData, converts each payload to a MerchantOrgModel and inserts it, and
 * finally refreshes the merchant org cache. If download stored no row, syncData still deletes all
 * merchant orgs and leaves the table empty.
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
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 同步kpos门店信息数据
 */
@Component
public class OrgCloudSyncHandler extends AbstractSyncDownDataHandler {

    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private AccountServiceClient accountServiceClient;
    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;
    @Autowired
    private MerchantOrgService merchantOrgService;


    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_INFO;
    }

    /**
     * Returns an error result only when some step throws. An empty response is logged as a warning
     * and still yields success with a null payload.
     */
    @Override
    public CommonBizResult<Long> download(SyncTypeEnum syncTypeEnum, SyncModeEnum syncModeEnum, String mockType) {
        try {
            //删除之前的数据
            kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());

            // Brand and shop ids come from the context bound to the current local server, so the
            // request is for that one shop only.
            LocalServerSpringContext springContext = LocalServerSpringHolder.get();
            ShopInfoDTO downloadData = accountServiceClient.getKdsShopClient(springContext.getBrandId(), springContext.getShopId());
            // A null or empty DTO stores no temp row, so a later syncData finds nothing to insert
            // after it has deleted all merchant orgs.
            if (ObjectUtil.isEmpty(downloadData)) {
                LoggerUtil.warn(LOGGER, "OrgCloudSyncHandler downloadData is null domain:{0},busi:{1}", getDomain(), getBusi());
            } else {
                String data = JsonUtil.toJSONString(downloadData);
                // Module total and response size are both logged as 1 because the service returns
                // a single shop object rather than a list.
                LoggerUtil.info(LOGGER, "OrgCloudSyncHandler downloadData domain:{0},busi:{1},moduleTotal:{2},respondSize:{3},data:{4}", getDomain(), getBusi(), 1, 1, data);
                // fetchTempData parses temp-row content back as a ShopInfoDTO, so what is stored
                // here must be that same JSON.
                kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(data));
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "OrgCloudSyncHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
            return CommonBizResult.error(CommonErrorCode.SYNC_ERROR);
        }
        return CommonBizResult.success(null);
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // The wipe, the reinserts and the cache refresh all run in one transaction callback. The
        // callback's Boolean is discarded, and success(true) is returned whenever no exception
        // escapes.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                //1.删除之前所有的商户信息
                merchantOrgService.deleteAll();
                //2.解析商户信息并保存数据
                fetchTempData(new FetchTempDataCallback<ShopInfoDTO>() {
                    @Override
                    public void doAction(ShopInfoDTO data) {
                        doConsume(data);
                    }
                }, SYNC_DATE_SIZE);
                //3.重设缓存
                merchantOrgService.refreshCache();
                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(true);
    }

    /**
     * Drains temp rows in batches of seqSize. Each batch is read for this domain and business,
     * parsed row by row into ShopInfoDTO, passed to the callback and then deleted. The only normal
     * exit is a query that comes back empty, so the warning below is logged at the end of every
     * run.
     */
    @Override
    public void fetchTempData(FetchTempDataCallback callback, Integer seqSize) {
        while (true) {
            List<KdsSyncDataTempModel> kdsSyncDataTempModelList = kdsSyncDataTempService.queryKdsSyncDataTempList(getDomain().getCode(), getBusi().name(), seqSize);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModelList)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                return;
            }
            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModelList) {
                ShopInfoDTO data = JsonUtil.parseObject(kdsSyncDataTempModel.getContent(), ShopInfoDTO.class);
                callback.doAction(data);
            }
            // Deleting the consumed batch is what lets the next query move on and the loop end. If
            // these rows stayed, they would be handed to the callback again.
            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModelList);
        }
    }

    /**
     * 消费数据
     * @param data
     */
    private void doConsume(ShopInfoDTO data) {
        //1.检查数据
        //2.解析成model
        List<MerchantOrgModel> insertList = ListUtil.list(true);
        // Each temp row yields at most one model, so every callback inserts a list of at most one
        // element.
        MerchantOrgModel merchantOrgModel = convert(data);
        if (merchantOrgModel != null) {
            insertList.add(merchantOrgModel);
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
    private static MerchantOrgModel convert(ShopInfoDTO syncData) {
        MerchantOrgModel model = AccountConvert.INSTANCE.convertShopInfoDTODTOToModel(syncData);
        // A fixed -1 fills both dataId (as the string "-1") and version, instead of values taken
        // from a sync row.
        Long id = Long.valueOf(-1);
        model.setDataId(StringUtil.toString(id));
        model.setVersion(id);
        // Status is always Y and both timestamps are set to the current time, so every sync also
        // rewrites the creation time.
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());
        return model;
    }

    @Override
    public boolean cloudOverwrite() {
        return true;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }
}
