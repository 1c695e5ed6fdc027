package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import lombok.Data;

/**
 * APP版本范围
 */
@Data
public class AppVersionScope {
	/**
	 * 最低版本
	 */
	private String lowVersion;
	
	/**
	 * 最高版本
	 */
	private String highVersion;
	
}
