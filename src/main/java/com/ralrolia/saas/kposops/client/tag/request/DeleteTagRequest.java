/*
 * Identifies one tag to delete by its code alone, on top of the base request.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class DeleteTagRequest extends IotBaseRequest {
    /**
     * 删除标签编码
     */
    private String tagCode;


}
