/*
 * Carries one config detail object on top of the base request fields; the client's add, modify,
 * switch and three delete operations all take this same request type.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigDTO;

/**
 * 描述 : BizConfigRequest
 *
 */
public class KposBizConfigRequest extends IotBaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * 配置详情
     */
    private KposBizConfigDTO kposBizConfigDTO;

    public KposBizConfigDTO getKposBizConfigDTO() {
        return kposBizConfigDTO;
    }

    public void setKposBizConfigDTO(KposBizConfigDTO kposBizConfigDTO) {
        this.kposBizConfigDTO = kposBizConfigDTO;
    }
}
