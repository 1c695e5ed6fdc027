/*
 * Account data model holding identity, contact and profile fields plus a password and its salt; it
 * declares no accessors of its own.
 */
package com.ralrolia.saas.kds.model.shop;

import com.ralrolia.saas.kds.model.BaseModel;

public class AccountModel extends BaseModel {

    private Long UserId;

    private String accountId;

    private String userName;

    private String mobile;

    private String nickName;

    private String headUrl;

    private String password;

    private String pwdSalt;

    private String controlOut;

    private String version;

}
