package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 运维数据上传
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadOpsDataRequest extends BaseRequest {

    /**
     * 上传任务的key
     */
    private String uploadKey;

    /**
     * 数据采集是否成功
     */
    private boolean success;

    /**
     * 上传数据(JSON)
     */
    private String data;
}
