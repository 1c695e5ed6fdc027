/*
 * Adapts IReadCard to the WatchDataManager singleton, which is captured once when this object is
 * constructed. Connecting opens the reader, disconnecting closes it, and a read starts the
 * manager's polling task.
 */
package alsc.saas.pos.android.pos.hm.cardreader.type;

import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCard;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.cardreader.watchdata.WatchDataManager;

import android.content.Context;

public class WatchDataReadCard implements IReadCard {
    private WatchDataManager mWatchDataManager;

    public WatchDataReadCard() {
        this.mWatchDataManager = WatchDataManager.getInstance();
    }

    @Override
    public void connectDevice(Context context, IReadCardCallback callback) {
        mWatchDataManager.connectDevice(context, callback);
    }

    @Override
    public void disconnectDevice() {
        mWatchDataManager.closeDevice();
    }

    @Override
    public void readCardNumber(Context context, IReadCardCallback callback, boolean isDelay,boolean isDisConnect) {
        // The context and both flags are ignored here. The manager reports only through the
        // callback, and it closes the device itself once a read ends.
        mWatchDataManager.startReadCardNumber(callback);
    }
}
