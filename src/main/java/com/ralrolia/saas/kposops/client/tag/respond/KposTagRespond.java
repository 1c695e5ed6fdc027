/*
 * Has two slots: data for a single tag result and list for a tag list.
 */
package com.ralrolia.saas.kposops.client.tag.respond;

import com.ralrolia.saas.kposops.client.tag.dto.KposTagDTO;
import lombok.Data;

import java.util.List;

@Data
public class KposTagRespond {
    /**
     * 新增/更新/删除tag单个结果
     */
    private KposTagDTO data;
    /**
     * 查询Tag列表
     */
    private List<KposTagDTO> list;
}
