/*
 * Callback through which a scanner passes each ScannerResult to its registered receiver.
 */
package alsc.saas.pos.android.pos.hm.scanner.interfaces;

import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;

public interface OnReceiveDataListener {

    void onReceiveData(final ScannerResult scannerResult);

}
