package com.ralrolia.saas.pos.jni.dto;

/**
 * Password data parsed from the JSON that the native generatePassword returns.
 */
public class PasswordInfo {

    /**
     * 密码
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
