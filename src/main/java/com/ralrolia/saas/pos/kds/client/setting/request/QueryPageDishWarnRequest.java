/*
 * Page query request that inherits its other fields from BaseBohPageRequest and adds a keyWord
 * text filter and a list of category ids.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString(callSuper = true)
public class QueryPageDishWarnRequest extends BaseBohPageRequest {

	private String keyWord;

	private List<String> categoryIds;
}
