/*
 * Has the same shape as AccsConfig: one string set that stays null until setAccsLocal stores the
 * passed set.
 */
package com.ralrolia.pos.cloud.localserver.config;

import java.util.Set;

public class MultiAccsConfig {


	private Set<String> accsLocal;

	public Set<String> getAccsLocal() {
		return accsLocal;
	}

	public void setAccsLocal(Set<String> accsLocal) {
		this.accsLocal = accsLocal;
	}
}
