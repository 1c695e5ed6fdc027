/*
 * Pairs a dataId and viewMode with a list of customized button entries; Lombok generates the
 * accessors, and there is no other logic.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class CustomizedButtonSortDTO {

    private String dataId;
    private String viewMode;
    private List<CustomizedButtonDTO> customizedButtonDTOList;

}
