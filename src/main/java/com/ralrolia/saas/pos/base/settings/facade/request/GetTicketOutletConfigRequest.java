/*
 * Requests the settings that the ticket outlet list supports, and adds no fields to BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 获取出单口列表支持的设置项
 */
public class GetTicketOutletConfigRequest extends BaseRequest {


    public GetTicketOutletConfigRequest() {
    }
}
