package com.ralrolia.saas.kds.facade.message.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: accs消息透传
 */
@Setter
@ToString(callSuper = true)
public class AccsTransferRequest extends BaseRequest {
    /**
     * 消息体
     */
    @Getter
    private String kMessage;
}
