/*
 * Field-free constants implementing ContextKey, so each one can be passed wherever a ContextKey is
 * expected.
 */
package com.ralrolia.saas.pos.common.context.enums;

import com.ralrolia.saas.kds.context.enums.ContextKey;

public enum ContextKeyEnum implements ContextKey {

    MASTER_SLAVE_SYNC_DATA_PROCESS_TAG,
    CLUSTER_DEVICE_IPS,
    RECOVER_ORDERS_BY_LOCAL,

    ;

}
