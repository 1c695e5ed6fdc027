/*
 * Request with a single flag, forceSyncDown, that stays false until setForceSyncDown is called;
 * its accessors are hand-written rather than Lombok-generated.
 */
package com.ralrolia.saas.pos.base.settings.client.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DiscountAccountSyncDownRequest extends BaseRequest {

    private boolean forceSyncDown = false;

    public boolean isForceSyncDown() {
        return forceSyncDown;
    }

    public void setForceSyncDown(boolean forceSyncDown) {
        this.forceSyncDown = forceSyncDown;
    }
}
