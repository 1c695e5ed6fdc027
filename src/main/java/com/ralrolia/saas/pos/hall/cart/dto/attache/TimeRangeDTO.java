/*
 * Lombok data holder of a start and end Date plus a long validTime, which stays 0 until set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import java.util.Date;

import lombok.Data;

@Data
public class TimeRangeDTO {
    private Date rangeStartTime;
    private Date rangeEndTime;
    private long validTime;
}
