/*
 * Names an event group by code and description; the event service keys its consumer thread pools
 * by group.
 */
package com.ralrolia.saas.pos.component.event;

/**
 * 事件分组
 *
 */
public interface EventGroup {
    String getCode();
    String getDesc();
}
