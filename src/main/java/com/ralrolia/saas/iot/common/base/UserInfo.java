/*
 * User identity held by login requests: empId is required by bean validation, while nickname, real
 * name and email are optional.
 */
package com.ralrolia.saas.iot.common.base;

import lombok.Getter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;

@Getter
@ToString(callSuper = true)
public class UserInfo {

    @NotBlank(message = "empId不能为空")
    private String empId;
    private String nickName;
    private String realName;
    private String email;

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    /**
     * 深度拷贝用户信息
     *
     * @return UserInfo
     */
    public UserInfo copy() {
        // Builds a new instance with the same four field values; the strings are shared, but
        // String is immutable, so setting a field on the copy leaves this object unchanged.
        UserInfo userInfo = new UserInfo();
        userInfo.setEmpId(this.empId);
        userInfo.setEmail(this.email);
        userInfo.setNickName(this.nickName);
        userInfo.setRealName(this.realName);
        return userInfo;
    }
}
