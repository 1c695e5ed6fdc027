/*
 * Pairs a table id with a list of BookingOrderDTO records. toString prints the id in quotes and
 * prints the list through each order's own toString.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

import java.util.List;

public class BookedTableInfoDTO {
    private String tableId;
    private List<BookingOrderDTO> unArrivalBookingOrders;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    /**
     * Returns the stored list itself, or null if it was never set; a caller that adds to it
     * changes this DTO.
     */
    public List<BookingOrderDTO> getUnArrivalBookingOrders() {
        return unArrivalBookingOrders;
    }

    public void setUnArrivalBookingOrders(List<BookingOrderDTO> unArrivalBookingOrders) {
        this.unArrivalBookingOrders = unArrivalBookingOrders;
    }

    @Override
    public String toString() {
        return "BookedTableInfoDTO{" +
                "tableId='" + tableId + '\'' +
                ", unArrivalBookingOrders=" + unArrivalBookingOrders +
                '}';
    }
}
