package alsc.saas.pos.android.pos.hm.abcp.nfc;

import alsc.saas.pos.peripheral.common.able.IOnComplete;
import alsc.saas.pos.peripheral.common.able.IOnFailure;

/**
 * Completes with the NFCCardEntity of the opened member card; failures arrive as onFailure.
 */
public interface INFCCardOpenCallback extends IOnFailure, IOnComplete<NFCCardEntity> {
}
