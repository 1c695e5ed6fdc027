/*
 * Carries one boxed Integer count, unArrivalOrderCount, which stays null until set; toString
 * prints it and shows null when it is unset.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

public class BookingOrderStatisticsDTO {
    private Integer unArrivalOrderCount;

    public Integer getUnArrivalOrderCount() {
        return unArrivalOrderCount;
    }

    public void setUnArrivalOrderCount(Integer unArrivalOrderCount) {
        this.unArrivalOrderCount = unArrivalOrderCount;
    }

    @Override
    public String toString() {
        return "BookingOrderStatisticsDTO{" +
                "unArrivalOrderCount=" + unArrivalOrderCount +
                '}';
    }
}
