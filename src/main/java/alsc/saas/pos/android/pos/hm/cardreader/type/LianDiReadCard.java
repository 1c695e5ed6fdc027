/*
 * Adapts the IReadCard calls to the shared LiandiposManager instance. Each call forwards its
 * arguments unchanged, so connecting, cancelling and reading a card ID all act on that one
 * singleton's state.
 */
package alsc.saas.pos.android.pos.hm.cardreader.type;

import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCard;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.cardreader.liandi.LiandiposManager;

import android.content.Context;

public class LianDiReadCard implements IReadCard {
    @Override
    public void connectDevice(Context context, IReadCardCallback callback) {
        LiandiposManager.getInstance().connect(context, callback);
    }

    @Override
    public void disconnectDevice() {
        LiandiposManager.getInstance().cancelConnect();
    }

    @Override
    public void readCardNumber(Context context, IReadCardCallback callback,boolean isDelay,boolean isDisConnect) {
        // Both flags pass straight through, and startReadCardID alone decides what they do.
        LiandiposManager.getInstance().startReadCardID(context,callback,isDelay,isDisConnect);
    }
}
