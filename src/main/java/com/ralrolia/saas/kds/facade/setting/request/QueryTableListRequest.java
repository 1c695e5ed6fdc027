package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * 查询堂吃餐桌下的档口入参
 */
public class QueryTableListRequest extends BaseRequest {
}
