/*
 * Contract that CardReaderManager forwards to, one method per manager method. Every method returns
 * void, so results and errors arrive only through the given IReadCardCallback.
 */
package alsc.saas.pos.android.pos.hm.cardreader.interfaces;

import alsc.saas.pos.android.pos.hm.cardreader.enums.CardReaderType;

import android.content.Context;

public interface IReadCardApi {
    void getConnectedCarReaderList(Context context, IReadCardCallback callback);

    void connectDevice(Context context, @CardReaderType int readCarderType, IReadCardCallback callback);

    void readCardNumber(Context context, IReadCardCallback callback, boolean isDelay, boolean isDisConnect);

    void readCardConnAndReadNumber(Context context, @CardReaderType int readCarderType, IReadCardCallback callback, boolean isDelay, boolean isDisConnect);

    void disConnectDevice();

}
