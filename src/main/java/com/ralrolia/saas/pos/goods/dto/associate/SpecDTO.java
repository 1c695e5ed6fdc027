/*
 * Holds a spec's id, uuid, name and code, with Lombok accessors; specUuid is the only field not
 * marked @OpenField.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SpecDTO extends AbstractBaseDTO{
	@OpenField
    private String specId;
	
    private String specUuid;
	@OpenField
    private String specName;
	@OpenField
    private String specCode;
}
