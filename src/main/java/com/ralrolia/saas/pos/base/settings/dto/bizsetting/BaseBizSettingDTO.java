/*
 * Base for business setting DTOs that gives each one a dataId with a Lombok getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BaseBizSettingDTO {

    private String dataId;

}
