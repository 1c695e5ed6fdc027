package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * 运维数据上传
 */
public class UploadOpsDataRequest extends BaseRequest {
}
