/*
 * Request payload carrying dish warning entries to write, SPU ids to remove and a kryFlag, with
 * Lombok accessors and a toString that includes BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString(callSuper = true)
public class DishWarnRequest extends BaseRequest {

	private List<DishWarnDTO> dishWarnList;

	private List<String>      deleteSpuIdList;

	private Boolean           kryFlag;

}
