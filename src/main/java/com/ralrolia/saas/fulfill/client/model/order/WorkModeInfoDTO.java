/*
 * Lombok data holder for one work mode entry; its counts are BigDecimal, so fractional quantities
 * fit.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WorkModeInfoDTO {

	private BigDecimal itemNum;
	private BigDecimal validItemNum;
	private BigDecimal finishNum;
	private Long finishTime;
	private String workMode;
	private Integer workSort;

}
