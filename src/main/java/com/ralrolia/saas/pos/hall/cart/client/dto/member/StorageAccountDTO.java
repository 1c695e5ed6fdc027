package com.ralrolia.saas.pos.hall.cart.client.dto.member;

import lombok.Data;

/**
 * @Description 内存储账户
 */
@Data
public class StorageAccountDTO {

    /**
     * 会员卡ID
     */
    private String cardId;

    /**
     * 客户类型
     */
    private Integer customerType;

    /**
     * 客户姓名/企业名
     */
    private String name;

    /**
     * 客户手机号
     */
    private String mobile;

    /**
     * 是否有支付密码
     */
    private Boolean hasPassword;

    /**
     * 账户实际储值
     */
    private String realValueStr;
    /**
     * 赠送储值
     */
    private String giftValueStr;
    /**
     * 预存储值
     */
    private String preValueStr;
    /**
     * 总价值
     */
    private String totalValueStr;
    /**
     * 预存抵扣价值
     */
    private String preDeductTotalValueStr;

}
