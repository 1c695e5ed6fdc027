package com.ralrolia.device.base.rpc.auth.resp;

import lombok.Data;

/**
 * Boxed Long and Integer fields, so an absent id reads as null, not zero.
 */
@Data
public class SaasCertificate {
    //用户id
    private Long accountId;
    //企业id
    private Long enterpriseId;
    //品牌id
    private Long brandId;
    //门店id
    private Long storeId;
    //登录类型
    private Integer loginType;
    //组织架构id
    private Long orgId;
    //令牌
    private String token;
    //盐值
    private String salt;
}
