package com.ralrolia.saas.pos.base.basic.dto.account;

import com.ralrolia.saas.pos.common.enums.CommissionStaffSourceEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 账号详情DTO
 *
 * @group Core
 */
@Setter
@ToString(callSuper = true)
public class AccountDTO extends SimpleAccountDTO {
    /**
     * 帐号类型
     */
    @Getter
    private String accountType;

    /**
     * 原始手机号
     */
    @Getter
    private String rawMobile;

    /**
     * 工号
     */
    @Getter
    private String workNo;

    /**
     * 头像地址
     */
    @Getter
    private String avatarUrl;

    /**
     * 是否为门店管理员
     */
    @Getter
    private Boolean adminFlag;

    /**
     * 提成员工来源，默认为内部员工
     */
    @Getter
    private String commissionStaffSource = CommissionStaffSourceEnum.INNER_EMPLOYEE.getCode();

}
