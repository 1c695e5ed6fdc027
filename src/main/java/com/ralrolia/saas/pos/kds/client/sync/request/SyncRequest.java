/*
 * Holds the parameters of a sync request on top of the BaseRequest fields: a request size, an
 * offset, a data version, a business name and a flag for including invalid records. The setters
 * only store values and the getters only return them. toString prints every field after the
 * parent's toString.
 */
package com.ralrolia.saas.pos.kds.client.sync.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SyncRequest extends BaseRequest {
	private Integer requestSize;
	/**
	 * This is a primitive boolean, so it reads false until it is set. The boxed fields stay null
	 * instead.
	 */
	private boolean includeInvalid;
	private Long dataVersion;
	private Integer offset;
	private String busiName;

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public void setDataVersion(Long dataVersion) {
		this.dataVersion = dataVersion;
	}

	public void setIncludeInvalid(boolean includeInvalid) {
		this.includeInvalid = includeInvalid;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public void setRequestSize(Integer requestSize) {
		this.requestSize = requestSize;
	}

	@Override
	public String toString() {
		// Values are read through the getters, so an unset boxed field prints as null.
		return "SyncRequest(super=" + super.toString() + ", requestSize=" + this.getRequestSize() + ", includeInvalid=" + this.isIncludeInvalid() + ", dataVersion=" + this.getDataVersion() + ", offset=" + this.getOffset() + ", busiName=" + this.getBusiName() + ")";
	}

	public Integer getRequestSize() {
		return requestSize;
	}

	public boolean isIncludeInvalid() {
		return includeInvalid;
	}

	public Long getDataVersion() {
		return dataVersion;
	}

	public Integer getOffset() {
		return offset;
	}

	public String getBusiName() {
		return busiName;
	}
}
