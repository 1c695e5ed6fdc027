/*
 * Saves an order's temporary data to the database when an ORDER_TEMP_CHANGE event is posted on the
 * local event bus. At startup the component registers itself as the listener for that event type.
 * Each message whose payload has a non-blank order id is then passed to
 * OrderTempService.doSaveToDb with false as the second argument.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.model.listener.OrderTempMsgModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderTempChangeListener implements EventBusListener<OrderTempMsgModel> {
    @Autowired
    private OrderTempService orderTempService;

    @PostConstruct
    @javax.annotation.PostConstruct
    private void init() {
        // Registration happens once at startup; without it onMessage is never called.
        EventServiceFactory.create().registerListener(EventTypeEnum.ORDER_TEMP_CHANGE, this);
    }

    @Override
    public void onMessage(EventMessage<OrderTempMsgModel> msg) {
        OrderTempMsgModel data = msg.getData();
        // Ignores events with no payload or a blank order id, since there is no order to save.
        if (ObjectUtil.isNull(data) || StringUtil.isBlank(data.getOrderId())) {
            return;
        }
        //消息缓存下
        orderTempService.doSaveToDb(data.getOrderId(), false);
    }

}
