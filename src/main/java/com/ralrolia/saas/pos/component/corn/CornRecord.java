/*
 * Describes one scheduled event job: initial delay and repeat period, a payload, the event type, a
 * start timestamp, an optional listener and a run counter. copy() duplicates every field by
 * reference, recordKey() joins period and event type into a string key, and canLogPrint() uses the
 * counter and period to thin out logging of repeated runs.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.Getter;

@Getter
public class CornRecord<T> {
  /**
   * Must be set before incrementExecCount or a canLogPrint call with a positive period, since both
   * unbox it and a null throws NullPointerException.
   */
  private Long execCount;
  private Integer delay;
  private Integer period;
  private Object data;
  private EventMessageType eventMessageType;
  private Long startNao;
  private EventBusListener<T> listener;

  public CornRecord() {
  }

  public CornRecord<T> copy() {
    CornRecord<T> cornRecord = new CornRecord<>();
    cornRecord.delay = delay;
    cornRecord.period = period;
    cornRecord.data = data;
    cornRecord.eventMessageType = eventMessageType;
    cornRecord.startNao = startNao;
    cornRecord.listener = listener;
    cornRecord.execCount = execCount;
    return cornRecord;
  }

  // The shorter the period, the fewer executions are logged; one-shot records always log.
  public boolean canLogPrint() {
    boolean ifCanLog = true;
    // Example: period 15 and execCount 100 gives 100 % 50 == 0, so it logs, while execCount 120
    // does not. A null or non-positive period skips every check and returns true.
    if (!ObjectUtil.isNull(period) && period > 0) {
      if (period <= 10) {
        ifCanLog = (execCount % 100L) == 0;
      } else if (period <= 20) {
        ifCanLog = (execCount % 50L) == 0;
      } else if (period <= 60) {
        ifCanLog = (execCount % 20L) == 0;
      } else {
        ifCanLog = (execCount % 10L) == 0;
      }
    }
    return ifCanLog;
  }

  public void incrementExecCount() {
    this.execCount = this.execCount + 1;
  }

  public String getEventTypeName() {
    // Class name plus code, so a type of class X with code 5 gives "X#5"; empty when no type is
    // set.
    return ObjectUtil.isNull(eventMessageType) ? "" : eventMessageType.getClass().getName() + "#" + eventMessageType.getCode();
  }

  public String recordKey() {
    // A null period becomes empty, so a record with neither period nor type gets the key "|".
    return String.format("%s|%s", ObjectUtil.isNull(period) ? "" : period, getEventTypeName());
  }

  public void setExecCount(Long execCount) {
    this.execCount = execCount;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

  public void setPeriod(Integer period) {
    this.period = period;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public void setEventMessageType(EventMessageType eventMessageType) {
    this.eventMessageType = eventMessageType;
  }

  public void setStartNao(Long startNao) {
    this.startNao = startNao;
  }

  public void setListener(EventBusListener<T> listener) {
    this.listener = listener;
  }

  public String toString() {
    return "CornRecord(super=" + super.toString() + ", execCount=" + this.getExecCount() + ", delay=" + this.getDelay() + ", period=" + this.getPeriod() + ", data=" + this.getData() + ", eventMessageType=" + this.getEventMessageType() + ", startNao=" + this.getStartNao() + ", listener=" + this.getListener() + ")";
  }
}
