/*
 * Wraps one page of tag entries, held in the shared pagination type, under data.
 */
package com.ralrolia.saas.kposops.client.tag.respond;

import com.ralrolia.saas.iot.common.base.IotPagination;
import com.ralrolia.saas.kposops.client.tag.dto.KposTagDTO;
import lombok.Data;

@Data
public class KposTagPageRespond {

    private IotPagination<KposTagDTO> data;
}
