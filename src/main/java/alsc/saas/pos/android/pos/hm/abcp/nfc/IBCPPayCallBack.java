package alsc.saas.pos.android.pos.hm.abcp.nfc;

import alsc.saas.pos.peripheral.common.able.IOnComplete;
import alsc.saas.pos.peripheral.common.able.IOnFailure;

/**
 * Completes with the BCPPayEntity read by the NFC pay flow; failures arrive as onFailure.
 */
public interface IBCPPayCallBack extends IOnFailure, IOnComplete<BCPPayEntity> {
}
