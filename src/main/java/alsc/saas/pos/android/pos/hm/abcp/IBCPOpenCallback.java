/*
 * Open-device callback: failure, completion with a BCPCardEntity, and onEvent for intermediate
 * events carrying a type, a message and a Bundle.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import alsc.saas.pos.peripheral.common.able.IOnComplete;
import alsc.saas.pos.peripheral.common.able.IOnFailure;

import android.os.Bundle;

public interface IBCPOpenCallback extends IOnFailure, IOnComplete<BCPCardEntity> {
    void onEvent(String type, String message, Bundle extra);
}
