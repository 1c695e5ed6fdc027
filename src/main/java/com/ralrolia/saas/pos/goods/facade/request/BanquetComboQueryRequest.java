/*
 * Adds no fields, so a query carries only what BaseRequest holds.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class BanquetComboQueryRequest extends BaseRequest {

}
