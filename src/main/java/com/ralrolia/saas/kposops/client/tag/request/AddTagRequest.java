/*
 * Carries what is needed to create one tag: its group, code, name and type, plus the lists of
 * values and targets sent with it.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.tag.dto.KposTagTargetDTO;
import com.ralrolia.saas.kposops.client.tag.dto.KposTagValueDTO;
import lombok.Data;

import java.util.List;

@Data
public class AddTagRequest extends IotBaseRequest {
    /**
     * 标签分组
     */
    private String tagCategory;

    /**
     * 标签编码
     */
    private String tagCode;

    /**
     * 标签名称
     */
    private String tagName;

    /**
     * 标签类型
     */
    private Integer tagType;

    /**
     * 标签值列表
     */
    private List<KposTagValueDTO> tagValues;

    /**
     * Target list sent with the new tag, next to its value list.
     */
    private List<KposTagTargetDTO> tagTargets;
}
