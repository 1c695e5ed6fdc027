package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 修改制作流程
 */
public class ModifyProcessRequest extends BaseRequest {
}
