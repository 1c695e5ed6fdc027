/*
 * Contract for a main POS version check: setters take a shop id and a MainPosVersionEntity
 * callback, and checkPosVersion starts the check.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.entity.MainPosVersionEntity;

public interface IPosVersionCheckable {
    // Setter
    void setShopId(String shopId);
    void setPosVersionCallback(ICommonCallback<MainPosVersionEntity> action);

    void checkPosVersion();
}
