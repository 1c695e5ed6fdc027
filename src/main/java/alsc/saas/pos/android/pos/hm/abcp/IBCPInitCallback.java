/*
 * Init callback that pairs failure reporting with a Boolean completion result. BCPDeviceManager
 * calls its onFailure when init throws.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import alsc.saas.pos.peripheral.common.able.IOnComplete;
import alsc.saas.pos.peripheral.common.able.IOnFailure;

public interface IBCPInitCallback extends IOnFailure, IOnComplete<Boolean> {
}
