package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询预扣减接口请求参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPreDecreaseRequest extends AbstractBaseRequest {

    /**
     * 身份标识
     */
    private PointAccountIdentity identity;

    /**
     * 预扣id
     */
    private String preDecreaseId;

    /**
     * 幂等key
     */
    private String bizId;

    /**
     * 渠道
     */
    private String bizChannel;

    /**
     * 商户公司Id
     */
    private String shopId;
}
