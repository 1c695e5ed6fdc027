/*
 * Adds a pay mode id and an actual fee to the fields inherited from BaseDTO. Both fields stay null
 * until they are set.
 */
package com.ralrolia.pos.bill.prod.offline.dto.msg;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

public class PayVoiceDTO extends BaseDTO {

	private String payModeId;

	private Long actualFee;

	public String getPayModeId() {
		return payModeId;
	}

	public void setPayModeId(String payModeId) {
		this.payModeId = payModeId;
	}

	public Long getActualFee() {
		return actualFee;
	}

	public void setActualFee(Long actualFee) {
		this.actualFee = actualFee;
	}
}
