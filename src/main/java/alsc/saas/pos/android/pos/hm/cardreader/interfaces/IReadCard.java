/*
 * Contract for one reader: connect, read a card number with delay and disconnect flags, then
 * disconnect.
 */
package alsc.saas.pos.android.pos.hm.cardreader.interfaces;

import android.content.Context;

public interface IReadCard {

    void connectDevice(Context context, IReadCardCallback callback);

    void readCardNumber(Context context, IReadCardCallback callback, boolean isDelay, boolean isDisConnect);

    void disconnectDevice();
}
