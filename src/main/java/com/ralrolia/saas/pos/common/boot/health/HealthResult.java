/*
 * Fixes CommonBizResult to a ContainerHealthInfo payload under a named type.
 */
package com.ralrolia.saas.pos.common.boot.health;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

public class HealthResult extends CommonBizResult<ContainerHealthInfo>{

}
