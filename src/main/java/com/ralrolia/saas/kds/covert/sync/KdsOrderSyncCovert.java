/*
 * Declares the MapStruct mapper for order sync records, converting between KdsOrderSyncRecordDO
 * and KdsOrderSyncRecordModel in both directions, for single objects and for lists. Callers reach
 * the implementation through INSTANCE, which Mappers.getMapper resolves by the Impl naming
 * convention when the interface is loaded.
 */
package com.ralrolia.saas.kds.covert.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 标准订单同步转换器
 */
@Mapper
public interface KdsOrderSyncCovert {

    public final static KdsOrderSyncCovert INSTANCE = Mappers.getMapper(KdsOrderSyncCovert.class);

    /**
     * 数据库对象转换为model
     *
     * @param kosrdo
     * @return
     */
    public KdsOrderSyncRecordModel convertDoToModel(KdsOrderSyncRecordDO kosrdo);

    /**
     * 数据库对象集合转换为model集合
     *
     * @param dotModelList
     * @return
     */
    public List<KdsOrderSyncRecordModel> convertDosToModels(List<KdsOrderSyncRecordDO> dotModelList);

    /**
     * model转数据库对象
     *
     * @param kosrm
     * @return
     */
    public KdsOrderSyncRecordDO convertModelToDo(KdsOrderSyncRecordModel kosrm);

    /**
     * model集合转数据库对象
     *
     * @param kosrmList
     * @return
     */
    public List<KdsOrderSyncRecordDO> convertModelsToDos(List<KdsOrderSyncRecordModel> kosrmList);
}
