/*
 * Requests the printer list and adds no fields to BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 获取打印机列表
 */
public class GetPrinterListRequest extends BaseRequest {


    public GetPrinterListRequest() {
    }
}
