/*
 * Session of a logged-in account: profile fields, the token it was issued, the login source and
 * device, and its lifetime. Lombok generates only the setters, the getters are written out, and
 * expired() derives validity from the login time and TTL.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Setter
@ToString(callSuper = true)
public class SessionModel extends BaseModel {

	private String accountId;
	private String name;
	private String avatarUrl;
	private String mobile;
	private String workNo;
	private String accountType;
	private TokenModel token;
	private String identity;
	private String loginSource;
	private String loginDeviceId;
	private Long loginTs;
	private Long ttl;
	private Date bizModified;

	public String getAccountId() {
		return accountId;
	}

	public String getName() {
		return name;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getMobile() {
		return mobile;
	}

	public String getWorkNo() {
		return workNo;
	}

	public String getAccountType() {
		return accountType;
	}

	public TokenModel getToken() {
		return token;
	}

	public String getIdentity() {
		return identity;
	}

	public String getLoginSource() {
		return loginSource;
	}

	public String getLoginDeviceId() {
		return loginDeviceId;
	}

	public Long getLoginTs() {
		return loginTs;
	}

	public Long getTtl() {
		return ttl;
	}

	public Date getBizModified() {
		return bizModified;
	}

	/**
	 * Expired once now passes loginTs + ttl, both in milliseconds since they are compared with
	 * currentTimeMillis; for example, loginTs 1000 and ttl 500 is still valid at 1500 and expired
	 * at 1501.
	 */
	public boolean expired() {
		return System.currentTimeMillis() > this.loginTs + ttl;
	}
}
