/*
 * Device-query callback: failure, completion with a DeviceQueryEntity, and onEvent for events
 * carrying a type, a message and a Bundle.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import alsc.saas.pos.peripheral.common.able.IOnComplete;
import alsc.saas.pos.peripheral.common.able.IOnFailure;

import android.os.Bundle;

public interface IDeviceQueryCallback extends IOnFailure, IOnComplete<DeviceQueryEntity> {

    void onEvent(String type, String message, Bundle extra);
}
