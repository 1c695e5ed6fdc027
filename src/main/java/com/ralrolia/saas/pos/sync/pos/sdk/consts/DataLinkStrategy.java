/*
 * Names two integer strategy codes, 0 and 1, as shared constants.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.consts;

public interface DataLinkStrategy {

    int STRATEGY_INC=0;

    int STRATEGY_SPECIFY =1;

}
