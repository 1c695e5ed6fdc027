package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 押金券请求基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseLsDepositEticketRequest extends BaseRequest {
}
