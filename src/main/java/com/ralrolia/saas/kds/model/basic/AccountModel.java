/*
 * Holds an account's version, identity, contact and type fields. Lombok generates the setters and
 * a toString that includes the superclass output, and the getters are written by hand.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class AccountModel extends BaseModel {

    /**
     * Boxed Long, so it stays null until a setter assigns it.
     */
    private Long version;

    private String accountId;

    private String avatarUrl;

    private String mobile;

    private String name;

    private String pwdNum;

    private String salt;

    /**
     * Stored as a String, not a boolean, so callers must compare its text value.
     */
    private String isAdmin;

    private String workNo;

    private String accountType;

    public Long getVersion() {
        return version;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPwdNum() {
        return pwdNum;
    }

    public String getSalt() {
        return salt;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public String getWorkNo() {
        return workNo;
    }
    
    public String getAccountType() {
    	return accountType;
    }
}
