package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.base.basic.enums.GrantOrderTypeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 通知可授权KM账号的请求
 */
@Getter
@Setter
@ToString(callSuper = true)
public class KmGrantNotifyRequest extends BaseRequest {
    /**
     * 授权单号
     */
    private String grantReqId;

    /**
     * 授权单号
     */
    private String grantOrderId;

    /**
     * 通知KM账号列表
     */
    private List<Long> notifyAccountIds;

    /**
     * 工单类型
     */
    private String orderType = GrantOrderTypeEnum.TEMPORARY.getCode();
}
