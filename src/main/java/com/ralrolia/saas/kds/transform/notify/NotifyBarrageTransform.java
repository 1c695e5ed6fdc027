/*
 * Declares the conversions between notify-record persistence objects, domain models and DTOs. It
 * also declares builders that turn an order, or timed-out kitchen tasks, into a paired notify
 * record and barrage message. List variants map element by element, and in the implementation
 * shown each record-to-DO conversion also fills in missing ids, tenant fields and timestamps.
 */
package com.ralrolia.saas.kds.transform.notify;

import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.Date;
import java.util.List;

public interface NotifyBarrageTransform {

    KdsNotifyRecordDO toNotifyRecordDO(KdsNotifyRecordModel record);

    List<KdsNotifyRecordDO> toNotifyRecordDOs(List<KdsNotifyRecordModel> records);

    KdsNotifyRecordModel toNotifyRecordModel(KdsNotifyRecordDO record);

    List<KdsNotifyRecordModel> toNotifyRecordModels(List<KdsNotifyRecordDO> records);

    FulfillNotifyDTO toNotifyRecordDTO(KdsNotifyRecordModel record);

    List<FulfillNotifyDTO> toNotifyRecordDTOs(List<KdsNotifyRecordModel> records);

    KdsCleanNotifyRecordDO toCleanNotifyRecordDO(KdsCleanNotifyRecordModel record);

    KdsCleanNotifyRecordModel toCleanNotifyRecordModel(KdsCleanNotifyRecordDO record);

    /**
     * Builds the text from the given items. The implementation returns an empty model for a null
     * order or no items, but returns null when every item is filtered out.
     */
    KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel order, List<OrderItemModel> orderItems, NotifyOperateTypeEnum operateType, String operateContent, Date operateTime, UserInfo userInfo);

    /**
     * Yields at most one result per kitchen order among the speech models, attributed to the
     * system user.
     */
    List<KdsNotifyBarrageModel> toOutTimeNotifyBarrageModels(List<TaskOutTimeSpeechModel> speechModels, NotifyOperateTypeEnum operateType);

    /**
     * Uses operateContent as the whole text instead of building it from dish lines.
     */
    KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel order, NotifyOperateTypeEnum operateType, String operateContent,Date operateTime, UserInfo userInfo);
}
