/*
 * Declares the notify record mapper: plain and clean notify records move between row and model
 * form, and a plain record model also becomes the fulfil notify DTO. INSTANCE uses MapStruct's
 * Mappers lookup to load NotifyBarrageCovertImpl by name.
 */
package com.ralrolia.saas.kds.covert.notify;

import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;

import org.mapstruct.factory.Mappers;

public interface NotifyBarrageCovert {

    NotifyBarrageCovert INSTANCE = Mappers.getMapper(NotifyBarrageCovert.class);

    /**
     * The DTO carries the operate time as formatted text.
     */
    FulfillNotifyDTO covertToNotifyRecordDTO(KdsNotifyRecordModel knrm);

    KdsNotifyRecordModel covertToNotifyRecordModel(KdsNotifyRecordDO knrdo);

    KdsNotifyRecordDO covertToNotifyRecordDO(KdsNotifyRecordModel knrm);

    /**
     * 把Model转换成DO
     */
    KdsCleanNotifyRecordDO covertToCleanNotifyRecordDO(KdsCleanNotifyRecordModel model);

    /**
     * 把DO转化成Model
     */
    KdsCleanNotifyRecordModel covertToCleanNotifyRecordModel(KdsCleanNotifyRecordDO notifyRecordDO);

}
