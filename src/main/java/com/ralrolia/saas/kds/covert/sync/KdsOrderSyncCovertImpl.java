/*
 * Converts order sync records between the database object and the model by copying twelve fields
 * under the same names, with no change of type, so each direction mirrors the other. The list
 * methods call the single-object methods for each element. Every method returns null for a null
 * argument.
 */
package com.ralrolia.saas.kds.covert.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准订单同步转换器
 */
public class KdsOrderSyncCovertImpl implements KdsOrderSyncCovert {
    /**
     * 数据库对象转换为model
     *
     * @param kosrdo
     * @return
     */
    @Override
    public KdsOrderSyncRecordModel convertDoToModel(KdsOrderSyncRecordDO kosrdo) {
        if (kosrdo == null) {
            return null;
        }
        // Retry count, sync status, sync result and fail reason are copied unchanged, so the model
        // carries the same sync attempt state as the stored row.
        KdsOrderSyncRecordModel kdsOrderSyncRecordModel = new KdsOrderSyncRecordModel();
        kdsOrderSyncRecordModel.setId(kosrdo.getId());
        kdsOrderSyncRecordModel.setBrandId(kosrdo.getBrandId());
        kdsOrderSyncRecordModel.setShopId(kosrdo.getShopId());
        kdsOrderSyncRecordModel.setGmtCreate(kosrdo.getGmtCreate());
        kdsOrderSyncRecordModel.setGmtModified(kosrdo.getGmtModified());
        kdsOrderSyncRecordModel.setEnv(kosrdo.getEnv());
        kdsOrderSyncRecordModel.setStatusFlag(kosrdo.getStatusFlag());
        kdsOrderSyncRecordModel.setOrderId(kosrdo.getOrderId());
        kdsOrderSyncRecordModel.setRetryCount(kosrdo.getRetryCount());
        kdsOrderSyncRecordModel.setSyncStatus(kosrdo.getSyncStatus());
        kdsOrderSyncRecordModel.setSyncResult(kosrdo.getSyncResult());
        kdsOrderSyncRecordModel.setFailReason(kosrdo.getFailReason());
        return kdsOrderSyncRecordModel;
    }

    /**
     * 数据库对象集合转换为model集合
     *
     * @param dotModelList
     * @return
     */
    @Override
    public List<KdsOrderSyncRecordModel> convertDosToModels(List<KdsOrderSyncRecordDO> dotModelList) {
        if (dotModelList == null) {
            return null;
        }
        // Sized to the input and filled in order; a null element becomes a null entry through
        // convertDoToModel, and an empty list yields an empty list, not null.
        List<KdsOrderSyncRecordModel> list = new ArrayList<KdsOrderSyncRecordModel>(dotModelList.size());
        for (KdsOrderSyncRecordDO kosrdo : dotModelList) {
            list.add(convertDoToModel(kosrdo));
        }
        return list;
    }

    /**
     * model转数据库对象
     *
     * @param kosrm
     * @return
     */
    @Override
    public KdsOrderSyncRecordDO convertModelToDo(KdsOrderSyncRecordModel kosrm) {
        if (kosrm == null) {
            return null;
        }
        // Same twelve fields as convertDoToModel in the opposite direction; a field added to one
        // method must be added to the other to keep round trips lossless.
        KdsOrderSyncRecordDO kdsOrderSyncRecordDO = new KdsOrderSyncRecordDO();
        kdsOrderSyncRecordDO.setId(kosrm.getId());
        kdsOrderSyncRecordDO.setBrandId(kosrm.getBrandId());
        kdsOrderSyncRecordDO.setShopId(kosrm.getShopId());
        kdsOrderSyncRecordDO.setGmtCreate(kosrm.getGmtCreate());
        kdsOrderSyncRecordDO.setGmtModified(kosrm.getGmtModified());
        kdsOrderSyncRecordDO.setEnv(kosrm.getEnv());
        kdsOrderSyncRecordDO.setStatusFlag(kosrm.getStatusFlag());
        kdsOrderSyncRecordDO.setOrderId(kosrm.getOrderId());
        kdsOrderSyncRecordDO.setRetryCount(kosrm.getRetryCount());
        kdsOrderSyncRecordDO.setSyncStatus(kosrm.getSyncStatus());
        kdsOrderSyncRecordDO.setSyncResult(kosrm.getSyncResult());
        kdsOrderSyncRecordDO.setFailReason(kosrm.getFailReason());
        return kdsOrderSyncRecordDO;
    }

    /**
     * model集合转数据库对象
     *
     * @param kosrmList
     * @return
     */
    @Override
    public List<KdsOrderSyncRecordDO> convertModelsToDos(List<KdsOrderSyncRecordModel> kosrmList) {
        if (kosrmList == null) {
            return null;
        }
        // Mirrors convertDosToModels: input order is kept and null elements pass through as null
        // entries.
        List<KdsOrderSyncRecordDO> list = new ArrayList<KdsOrderSyncRecordDO>(kosrmList.size());
        for (KdsOrderSyncRecordModel kosrm : kosrmList) {
            list.add(convertModelToDo(kosrm));
        }
        return list;
    }
}
