package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 申请取餐柜格口
 */
public class ApplyCabinetRequest extends BaseRequest {
}
