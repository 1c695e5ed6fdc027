/*
 * Carries only the inherited BaseRequest fields, with Lombok generating toString, equals and
 * hashCode.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class IgnorePrintTaskRequest extends BaseRequest {
}
