package com.ralrolia.saas.pos.kds.prod.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 员工信息DTO
 */
@Setter
@Getter
@ToString(callSuper = true)
public  class EmployeeDTO  {
    /**
     * 员工id
     */
    private String id;
    /**
     * 账号头像
     */
    private String avatarUrl;
    /**
     * 账号手机号
     */
    private String mobile;
    /**
     * 员工名称
     */
    private String name;
    /**
     * 密码
     */

    private String passwordNum;
    /**
     * 是否是管理员
     */
    private Boolean isAdmin;
    /**
     * 密码盐值
     */
    private String salt;
    /**
     * 工号
     */
    private String workNo;

    /**
     * 账号类型
     */
    private String  accountType;


}
