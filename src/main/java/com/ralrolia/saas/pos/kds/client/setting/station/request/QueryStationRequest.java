/*
 * Declares no fields, so a full station list query sends only the inherited BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class QueryStationRequest extends BaseRequest {


}
