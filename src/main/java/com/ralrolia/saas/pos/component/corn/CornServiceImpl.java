/*
 * Default service built on an event service from EventServiceFactory; it supplies the fixed-delay
 * scheduling step to the base class.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class CornServiceImpl extends AbstractCornService {
  public CornServiceImpl() {
    super(EventServiceFactory.create());
  }

  @Override
  protected synchronized <T> ScheduledFuture doScheduleWithFixedDelay(CornRecord<T> record) {
    // Delay and period are taken in seconds; each run passes the record to sndEvent under one
    // fixed label.
    return this.executorService.scheduleWithFixedDelay(new Runnable() {
      public void run() {
        CornServiceImpl.this.sndEvent("schedule fix delay", record);
      }
    }, record.getDelay(), record.getPeriod(), TimeUnit.SECONDS);
  }
}
