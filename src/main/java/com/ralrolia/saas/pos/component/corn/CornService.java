/*
 * Contract for a scheduler that fires events of an EventMessageType with a payload, either once
 * after a delay or repeatedly with a fixed delay, optionally to a given listener; registerListener
 * binds a listener to a type, and start, stop and shutdown control its life.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;

import java.util.concurrent.ScheduledFuture;

public interface CornService {
  void start();

  boolean started();

  void stop();

  void shutdown();

  <T> void registerListener(EventMessageType eventMessageType, EventBusListener<T> listener);

  <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data);

  <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data, EventBusListener<T> listener);

  <T> ScheduledFuture scheduleWithFixedDelay(int initialDelay, int period, EventMessageType eventMessageType, T data);

  <T> ScheduledFuture scheduleWithFixedDelay(int initialDelay, int period, EventMessageType eventMessageType, T data, EventBusListener<T> listener);
}
