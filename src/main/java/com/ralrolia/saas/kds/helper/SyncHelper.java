/*
 * Builds a KDS local sync message for a brand and shop. The message is tagged with the POS_KDS
 * domain and the KDS_LS channel and lists which business areas to sync.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.sync.SyncMsgModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncDomainEnum;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

/**
 * [KDS]SyncHelper
 *
 */
public class SyncHelper {


    public static SyncMsgModel buildLocalSyncMessage(String brandId,
        String shopId, SyncBusiEnum... syncBusiEnums) {
        SyncMsgModel model = new SyncMsgModel();
        model.setBrandId(brandId);
        model.setShopId(shopId);
        // Each call gets a fresh random UUID, so two messages built with identical arguments still
        // have distinct ids.
        model.setMessageId(UUIDUtil.generateRandomUUID());
        model.setDomain(SyncDomainEnum.POS_KDS.getCode());
        model.setChannelType("KDS_LS");
        // With no enums passed, Java supplies an empty array, so data is left unset rather than
        // set to an empty list.
        if (ObjectUtil.isNotNull(syncBusiEnums) && syncBusiEnums.length > 0) {
            model.setData(ListUtil.toList(syncBusiEnums));
        }
        return model;
    }
}
