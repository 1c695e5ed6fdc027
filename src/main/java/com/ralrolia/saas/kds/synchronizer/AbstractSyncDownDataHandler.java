/*
 * Base template for pulling one business's data from the POS sync service and applying it locally,
 * in two phases. In the first phase, download pages through fetchSync starting from the stored
 * data version. It writes each page's modules as one JSON row in a temp table and returns the
 * highest data version seen. In the second phase, saveSyncData calls the subclass's syncData,
 * which normally replays those rows through fetchTempData, and only then stores the new version.
 * download must therefore run before saveSyncData for the same domain and busi. Subclasses supply
 * getBusi and syncData, and may override syncFullMust, cloudOverwrite or fetchTempData.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.synchronizer.SyncDownDataHandler;
import com.ralrolia.saas.kds.common.synchronizer.SynchronizerHolder;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncDomainEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncRecordRepository;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractSyncDownDataHandler implements SyncDownDataHandler {
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    /**
     * Number of records asked for per page in each fetchSync request.
     */
    private static final Integer REQUESTED_SIZE = 100;
    //数据缓存大小
    protected static final Integer SYNC_DATE_SIZE = 1;

    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;
    @Autowired
    private KdsSyncRecordRepository syncRecordRepository;

    /**
     * Every failure is turned into a SYNC_ERROR result, including the NETWORK_ERROR thrown on an
     * empty response. On success, the result carries the highest data version found across all
     * pages.
     */
    @Override
    public CommonBizResult<Long> download(SyncTypeEnum syncType, SyncModeEnum syncMode, String requestId) {
        try {
            long syncVersion = downloadData(syncType, syncMode, requestId);
            return CommonBizResult.success(syncVersion);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "SyncDownDataHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
            return CommonBizResult.error(CommonErrorCode.SYNC_ERROR);
        }
    }

    /**
     * The version is stored only after syncData returns. If syncData throws, the old version
     * stays, and the next incremental download starts from it again. The result returned by
     * syncData is ignored.
     */
    @Override
    public <T> CommonBizResult saveSyncData(SyncModeEnum syncMode, Long syncVersion) {
        syncData(syncMode);
        //存储同步版本号
        updateSyncVersion(syncVersion);
        return CommonBizResult.success(true);
    }

    /**
     * 业务领域
     *
     * @return
     */
    protected SyncDomainEnum getDomain() {
        // The domain is always derived from the busi, so subclasses only need to implement
        // getBusi.
        return getBusi().getDomain();
    }

    /**
     * 将临时表中的数据同步入库
     *
     * @return
     */
    protected abstract <T> CommonBizResult<T> syncData(SyncModeEnum syncMode);

    /***
     * @Description: 是否使用全量
     */
    protected boolean syncFullMust() {
        // Default is incremental. Returning true makes querySyncVersion report -1 and makes
        // requests exclude invalid rows.
        return false;
    }

    /***
     * @Description: 查询数据版本号
     */
    protected KdsSyncVersionModel querySyncVersion() {
        // When syncFullMust is true, an existing record's max version is reset to -1 on the
        // returned object only, not in storage, so paging starts from the beginning. A missing
        // record returns null, and downloadData then also starts at -1.
        KdsSyncVersionModel kdsSyncVersionModel = syncRecordRepository.querySyncVersion(getDomain().getCode(), getBusi().getCode());
        //使用全量
        if (ObjectUtil.isNotNull(kdsSyncVersionModel) && syncFullMust()) {
            kdsSyncVersionModel.setMaxVersion(-1L);

        }
        return kdsSyncVersionModel;
    }

    /***
     * @Description: 删除数据版本号
     */
    protected void deleteSyncVersion() {
        syncRecordRepository.deleteSyncVersion(getDomain().getCode(), getBusi().getCode());
    }

    /**
     * @Description: 更新版本号
     */
    protected void updateSyncVersion(Long syncVersion) {
        // Upsert done as a query followed by an update or an insert. These are two separate
        // repository calls keyed by domain code and busi code.
        KdsSyncVersionModel oldSyncVersion = syncRecordRepository.querySyncVersion(getDomain().getCode(), getBusi().getCode());
        if (ObjectUtil.isNotNull(oldSyncVersion)) {
            syncRecordRepository.updateSyncVersion(getDomain().getCode(), getBusi().getCode(), syncVersion);
        } else {
            KdsSyncVersionModel kdsSyncVersionModel = new KdsSyncVersionModel();
            kdsSyncVersionModel.setMaxVersion(syncVersion);
            kdsSyncVersionModel.setBusi(getBusi().getCode());
            kdsSyncVersionModel.setDomain(getDomain().getCode());
            syncRecordRepository.insertSyncVersion(kdsSyncVersionModel);
        }

    }

    /**
     * 下载数据
     */
    private long downloadData(SyncTypeEnum syncType, SyncModeEnum syncMode, String requestId) {
        //全量同步,删除版本号
        if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
            // Removing the stored version makes querySyncVersion return null, so the fetch starts
            // from -1.
            deleteSyncVersion();
        }
        // -1 means fetch from the very beginning. It is kept when no version record exists.
        Long syncVersion = -1L;
        KdsSyncVersionModel syncRecord = querySyncVersion();
        if (ObjectUtil.isNotNull(syncRecord)) {
            syncVersion = syncRecord.getMaxVersion();
        }
        //清空同步临时表中的数据
        kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());
        // The running maximum starts at the starting version, so the result never drops below it.
        // For example, with a start of 50 and pages carrying 40 and 70, the result is 70. If no
        // module reports a version, the result stays 50.
        Long maxVersion = syncVersion;
        int offset = 0;
        // Leaves only by the completion break or by an exception. Every page reuses the same
        // starting version and advances only the offset.
        while (true) {
            //构造POS同步请求
            SyncDataRequest request = getSyncDataRequest(syncType, syncMode, requestId, syncVersion, offset);
            //请求POS同步接口
            SyncDataResult kposSyncDataResult = SynchronizerHolder.getSynchronizer().fetchSync(request);
            // A missing result or an empty module list on any page aborts the whole download. Temp
            // rows already written for earlier pages stay until the next download clears them.
            if (ObjectUtil.isNull(kposSyncDataResult) || CollectionUtil.isEmpty(kposSyncDataResult.getModules())) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler downloadData is null domain:{0},busi:{1}", getDomain(), getBusi());
                throw new CommonBizException(CommonErrorCode.NETWORK_ERROR);
            }
            List<DataModuleItem> modules = kposSyncDataResult.getModules();
            if (CollectionUtil.isNotEmpty(modules)) {
                // Only the first module's item count advances the offset, matching the single
                // module sent per request. For example, pages of 100, 100 and 30 items are
                // requested at offsets 0, 100 and 200.
                offset += CollectionUtil.size(modules.get(0).getData());
            }
            // The whole module list becomes one temp row per page. The default fetchTempData
            // parses it back into a list of DataModuleItem.
            String data = JsonUtil.toJSONString(modules);
            LoggerUtil
                .info(LOGGER, "SyncDownDataHandler downloadData domain:{0},busi:{1},moduleTotal:{2},respondSize:{3},data:{4}", getDomain(),
                    getBusi(), kposSyncDataResult.getModuleTotal(), kposSyncDataResult.getRespondSize(), data);
            //将同步的数据临时入数据库
            kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(data));
            //记录最大数据版本号
            if (CollectionUtil.isNotEmpty(modules)) {
                for (DataModuleItem dataModuleItem : modules) {
                    // Items with a null entry or a null max version are ignored for the version
                    // maximum.
                    if (ObjectUtil.isNotNull(dataModuleItem) && ObjectUtil.isNotNull(dataModuleItem.getMaxDataVersion()) && (dataModuleItem
                        .getMaxDataVersion() > maxVersion)) {
                        maxVersion = dataModuleItem.getMaxDataVersion();
                    }

                }
            }
            //未明确标记未完成时结束翻页
            if (!BooleanUtil.isFalse(kposSyncDataResult.isAllCompleted())) {
                // A completion flag that is true or null both end paging. Only an explicit false
                // fetches another page.
                break;
            }
        }
        return maxVersion;
    }

    /**
     * Receives one parsed temp row. Callers pass it raw, so the element type is not checked at
     * compile time.
     */
    interface FetchTempDataCallback<T> {
        void doAction(T t);
    }

    /**
     * 读取临时表数据
     *
     * @param callback
     */
    public void fetchTempData(FetchTempDataCallback callback) {
        // Reads one temp row per query, since SYNC_DATE_SIZE is 1.
        fetchTempData(callback, SYNC_DATE_SIZE);
    }

    /**
     * Reads up to size rows for this domain and busi, hands each parsed row to the callback, then
     * deletes that batch. Repeats until a query returns nothing. The delete is what lets the next
     * query move on to new rows. If the callback throws, the current batch is not deleted.
     */
    public void fetchTempData(FetchTempDataCallback callback, Integer size) {
        while (true) {
            List<KdsSyncDataTempModel> kdsSyncDataTempModels = kdsSyncDataTempService.queryKdsSyncDataTempList(getDomain().getCode(), getBusi()
                .getCode(), size);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                return;
            }
            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
                List<DataModuleItem> dataModules = JsonUtil.parseArray(kdsSyncDataTempModel.getContent(), DataModuleItem.class);
                callback.doAction(dataModules);
            }
            //清理临时表中的数据
            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
        }
    }

    /**
     * @Description: 验证是否云端覆盖
     */
    @Override
    public boolean cloudOverwrite() {
        // Default is false. Subclasses that return true report cloud overwrite to callers of
        // SyncDownDataHandler.
        return false;
    }

    /**
     * @Description: 构建数据module
     */
    public DataModule buildDataModule(Long syncVersion, int offset) {
        DataModule dataModule = new DataModule();
        dataModule.setBusiName(getBusi().getCode());
        dataModule.setDomain(getDomain().getCode());
        dataModule.setStrategy(0);
        // Receives the starting version passed by downloadData, not the running maximum.
        dataModule.setDataVersion(syncVersion);
        dataModule.setOffset(offset);
        return dataModule;
    }

    /**
     * 同步请求
     */
    private SyncDataRequest getSyncDataRequest(SyncTypeEnum syncType, SyncModeEnum syncMode, String requestId, Long maxVersion, int offset) {
        // Each request carries exactly one module, for this handler's domain and busi.
        List<DataModule> moduleList = ListUtil.list(true);
        DataModule dataModule = buildDataModule(maxVersion, offset);
        moduleList.add(dataModule);
        //请求参数装填
        SyncDataRequest request = new SyncDataRequest();
        //每页请求数量
        request.setRequestedSize(REQUESTED_SIZE);
        request.setTriggerType(syncType.getTriggerType());
        request.setRequestId(StringUtil.isNotBlank(requestId) ? requestId: PosEagleEye.getTraceId());
        //每页数据唯一标识
        request.setRequestId(UUIDUtil.generateRandomUUID());
        // Invalid rows are included only for incremental sync on a handler that does not force a
        // full sync. ALL_SYNC, or syncFullMust returning true, sends false.
        request.setIncludeInvalid(!(syncFullMust() || ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)));
        request.setModules(moduleList);
        return request;
    }

    /**
     * 构建KdsSyncDataTemp对象
     *
     * @param data
     * @return
     */
    protected KdsSyncDataTempModel buildKdsSyncDataTemp(String data) {
        // Temp rows are tagged with the domain code and busi code. The default fetchTempData and
        // the cleanup in downloadData select rows by these codes. Each row gets a random record id
        // and status Y.
        KdsSyncDataTempModel kdsSyncDataTempModel = new KdsSyncDataTempModel();
        kdsSyncDataTempModel.setRecordId(UUIDUtil.generateRandomUUID());
        kdsSyncDataTempModel.setDomain(getDomain().getCode());
        kdsSyncDataTempModel.setBusi(getBusi().getCode());
        kdsSyncDataTempModel.setContent(data);
        kdsSyncDataTempModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        kdsSyncDataTempModel.setGmtCreate(new Date());
        kdsSyncDataTempModel.setGmtModified(new Date());
        return kdsSyncDataTempModel;
    }

}
