/*
 * Carries one business day for a sequence delete call, kept as an unparsed string whose format is
 * not checked here.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.sequence;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PosSequenceDeleteRequest extends BaseRequest {

	private String businessDay;

	public String getBusinessDay() {
		return businessDay;
	}

	public void setBusinessDay(String businessDay) {
		this.businessDay = businessDay;
	}
	
}
