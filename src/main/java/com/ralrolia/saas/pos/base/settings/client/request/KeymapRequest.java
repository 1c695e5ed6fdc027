/*
 * Carries a key type, a list of KeymapDTO entries and a pay scene, and Lombok adds getters,
 * setters and toString but no equals or hashCode.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.KeymapDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class KeymapRequest extends BaseRequest {

    private String keyType;
    private List<KeymapDTO> keymapValue;
    private String payScene;
}
