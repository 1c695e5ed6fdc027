/*
 * Publishes a smart allocation event carrying the given stall ids through the event service
 * factory, typed SMART_ALLOCATION. It sends only when the list is non-empty and the allocation
 * service reports that smart fulfilling is on; otherwise it returns without sending.
 */
package com.ralrolia.saas.kds.service.allocation.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.model.allocation.SmartAllocationMsgModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartAllocationEventServiceImpl implements SmartAllocationEventService {

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public void sendSmartAllocationEvent(List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return;
        }
        // When smart fulfilling is off the call simply returns and the ids are not kept, so stalls
        // passed in during that time produce no event later.
        if (BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
            return;
        }
        SmartAllocationMsgModel model = new SmartAllocationMsgModel();
        model.setStallIds(stallIds);
        EventServiceFactory.create().snd(EventTypeEnum.SMART_ALLOCATION, model);
    }
}
