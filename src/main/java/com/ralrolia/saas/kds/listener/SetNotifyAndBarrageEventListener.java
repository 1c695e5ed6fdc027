/*
 * Stores KDS notification and barrage records that arrive through NOTIFY_AND_BARRAGE_EVENT events.
 * The listener registers at startup on every device, with no master or mode check. Each event's
 * inner data is inserted through NotifyRecordRepository, one record per event.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * kds通知和弹幕插入监听器
 */
@Component
public class SetNotifyAndBarrageEventListener implements EventBusListener<MessageDTO> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private NotifyRecordRepository notifyRecordRepository;

    @javax.annotation.PostConstruct
    @PostConstruct
    public void init() {
        EventServiceFactory.create().registerListener(EventTypeEnum.NOTIFY_AND_BARRAGE_EVENT, this);
    }

    @Override
    public void onMessage(EventMessage<MessageDTO> eventMessage) {
        // The message's data field must hold a KdsNotifyRecordModel; any other type makes this
        // cast throw ClassCastException.
        KdsNotifyRecordModel notifyRecordModel = (KdsNotifyRecordModel) eventMessage.getData().getData();
        // A null record is skipped without logging anything.
        if (ObjectUtil.isNotNull(notifyRecordModel)) {
            notifyRecordRepository.insert(notifyRecordModel);
        }
    }
}
