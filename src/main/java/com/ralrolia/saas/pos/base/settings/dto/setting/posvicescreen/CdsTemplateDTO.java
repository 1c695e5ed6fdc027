/*
 * Lombok generates the getters, setters and toString for this mutable holder of four nullable
 * strings.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.posvicescreen;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CdsTemplateDTO {

    private String idType;
    private String bizId;
    private String name;
    private String contentPreviewUrl;
    
}
