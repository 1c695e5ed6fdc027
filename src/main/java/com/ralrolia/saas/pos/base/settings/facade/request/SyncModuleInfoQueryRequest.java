/*
 * Request for a sync module info query, naming a domain and a list of business names, with
 * hand-written getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SyncModuleInfoQueryRequest extends BaseRequest  {

    private String domain;

    private List<String> busiNames;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getBusiNames() {
        return busiNames;
    }

    public void setBusiNames(List<String> busiNames) {
        this.busiNames = busiNames;
    }

    /**
     * Prints the two own fields, then requestId and extInfo read straight from BaseRequest, then
     * appends super.toString() after the closing brace; a null field prints as "null" through
     * string concatenation.
     */
    @Override
	public String toString() {
		return "SyncModuleInfoQueryRequest{" +
				"domain='" + domain + '\'' +
                ", busiNames=" + busiNames +
				", requestId='" + requestId + '\'' +
				", extInfo=" + extInfo +
				"} " + super.toString();
	}
}
