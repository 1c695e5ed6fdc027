/*
 * Replaces the stored role data for the shop-auth business inside one transaction. All stored
 * roles are deleted first. The fetched temporary rows are then read through the inherited
 * fetchTempData callback, and each row's JSON is parsed as merchant info whose roles are converted
 * and saved in one batch. download reports success with -1 and fetches nothing itself, and
 * syncFullMust returns true.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dto.basic.MerchantInfoDTO;
import com.ralrolia.saas.kds.model.basic.RoleModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.basic.AuthService;
import com.ralrolia.saas.kds.transform.base.RoleTransform;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 授权信息同步
 *
 */
@Component
public class AuthPermissionSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private AuthService authService;

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private RoleTransform roleTransform;

    @Override
    public SyncBusiEnum getBusi() {
        // DataSyncServiceImpl.initSync uses this value as the map key that registers this handler.
        return SyncBusiEnum.SHOP_AUTH;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // The delete and the save run in the same transaction template call, so they share one
        // transaction.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // The delete runs before the fetch, so roles from an earlier sync are not kept
                // next to the new ones.
                authService.deleteAll();
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> list) {
                        doConsume(list);
                    }
                });
                return Boolean.TRUE;
            }
        });
        // The result is success with TRUE no matter what the transaction callback returned.
        return CommonBizResult.success(Boolean.TRUE);
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum syncType, SyncModeEnum syncMode, String messageId) {
        // DataSyncServiceImpl.onMessage passes the returned -1 to saveSyncData as the temp id.
        return CommonBizResult.success(-1L);
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    /**
     * Collects the roles from every item into one list and makes one save call. Items with no data
     * are skipped, and so are rows that yield no roles. If nothing is collected, save still gets
     * an empty list.
     */
    private void doConsume(List<DataModuleItem> items) {
        List<RoleModel> list = ListUtil.list(true);
        for (DataModuleItem item : items) {
            if (CollectionUtil.isEmpty(item.getData())) {
                continue;
            }
            for (SyncDataItem data : item.getData()) {
                List<RoleModel> rs = convert(data);
                if (CollectionUtil.isNotEmpty(rs)) {
                    list.addAll(rs);
                }
            }
        }
        // 保存
        authService.save(list);
    }

    /**
     * Returns null when the merchant has no roles. doConsume checks for emptiness before adding,
     * so the null is never added.
     */
    private List<RoleModel> convert(SyncDataItem item) {
        MerchantInfoDTO merchant = JsonUtil.parseObject(item.getRowJson(), MerchantInfoDTO.class);
        if (CollectionUtil.isEmpty(merchant.getRoles())) {
            return null;
        }
        return roleTransform.toRoleModels(merchant.getRoles());
    }
}
