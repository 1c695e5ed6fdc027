/*
 * A plain request object for an operations action that adds a content string, an OpsTypeEnum
 * selector and an upload key to the BaseRequest fields; setters store each value as given, null
 * included.
 */
package com.ralrolia.saas.kds.facade.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.OpsTypeEnum;

public class OpsActionRequest extends BaseRequest {

    private String content;
    private OpsTypeEnum opsTypeEnum;
    private String uploadKey;

    /**
     * The no-argument constructor leaves all three fields null until their setters are called.
     */
    public OpsActionRequest() {
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOpsTypeEnum(OpsTypeEnum opsTypeEnum) {
        this.opsTypeEnum = opsTypeEnum;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public OpsTypeEnum getOpsTypeEnum() {
        return opsTypeEnum;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public String getContent() {
        return content;
    }
}
