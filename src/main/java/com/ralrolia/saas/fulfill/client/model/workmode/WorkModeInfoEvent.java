/*
 * Lombok data bean for one work-mode entry, with BigDecimal quantities, a Long operate time and an
 * integer sort.
 */
package com.ralrolia.saas.fulfill.client.model.workmode;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class WorkModeInfoEvent {

    private BigDecimal itemNum;

    private BigDecimal operateNum;

    private Long operateTime;

    private String workMode;

    private Integer workSort;
}
