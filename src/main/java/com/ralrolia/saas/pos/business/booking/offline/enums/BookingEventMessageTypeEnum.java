/*
 * Lists the event message types the booking module uses for order sync, order changes and
 * reminders. Each constant carries a code, an EventGroup level and a description, read through
 * Lombok getters.
 */
package com.ralrolia.saas.pos.business.booking.offline.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum BookingEventMessageTypeEnum implements EventMessageType {
    /**
     * Uses the sync-finished level, while the other two constants use the plain message level;
     * every code equals its constant's name.
     */
    BOOKING_ORDER_SYNCED("BOOKING_ORDER_SYNCED", EventLevelEnum.SYNC_DATA_FINISHED, "预订单同步下行"),
    BOOKING_ORDER_CHANGED("BOOKING_ORDER_CHANGED", EventLevelEnum.MESSAGE, "预订单变更消息"),
    BOOKING_REMINDER_NOTIFY("BOOKING_REMINDER_NOTIFY", EventLevelEnum.MESSAGE, "预订提醒通知"),
    ;
    /**
     * 事件编码
     */
    private final String code;
    /**
     * 事件等级
     * <p>
     * {@link EventLevelEnum}
     */
    private final EventGroup level;
    /**
     * 事件描述
     */
    private final String desc;
}
