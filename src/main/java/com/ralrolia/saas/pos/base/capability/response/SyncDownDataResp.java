/*
 * Response that wraps the list of SyncDownDataDTO items sent down. Its toString behaviour comes
 * from the ToString base class, and the list field is package-private.
 */
package com.ralrolia.saas.pos.base.capability.response;

import com.ralrolia.saas.pos.base.capability.dto.SyncDownDataDTO;
import com.ralrolia.saas.pos.common.ToString;

import java.util.List;

public class SyncDownDataResp extends ToString {
	List<SyncDownDataDTO> data;

	public List<SyncDownDataDTO> getData() {
		return data;
	}

	public void setData(List<SyncDownDataDTO> data) {
		this.data = data;
	}

}
