/*
 * Carries no fields of its own beyond those inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TakeOrderAutoFinishRequest extends BaseRequest {

}
