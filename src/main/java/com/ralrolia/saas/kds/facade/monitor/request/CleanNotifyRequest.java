package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 清空站点通知
 */
@Setter
@ToString(callSuper = true)
public class CleanNotifyRequest extends BaseRequest {

    /**
     * 站点主键id
     */
    @Getter
    private Long stationId;
}
