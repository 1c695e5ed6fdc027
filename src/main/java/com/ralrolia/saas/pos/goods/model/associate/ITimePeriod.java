/*
 * Start and end time accessors shared by the weekly and daily time windows.
 */
package com.ralrolia.saas.pos.goods.model.associate;

public interface ITimePeriod {

    String getStartTime();

    String getEndTime();
}
