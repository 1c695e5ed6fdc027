package alsc.saas.pos.android.pos.hm.cardreader.type;

import alsc.saas.pos.android.pos.hm.cardreader.PeripheralCardReaderManager;
import alsc.saas.pos.android.pos.hm.cardreader.enums.CardReaderType;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCard;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;

import android.content.Context;

/**
 * The OnPos machine's built-in reader: it is driven through the peripheral SDK with the internal
 * reader type, like the other readers of PeripheralCardReaderManager.
 */
public class OnPosInternalReadCard implements IReadCard {
    @Override
    public void connectDevice(Context context, IReadCardCallback callback) {
        PeripheralCardReaderManager.INSTANCE.startAndGetData(context, CardReaderType.READ_CARD_DEVICE_INTERNAL, true, true, callback);
    }

    @Override
    public void readCardNumber(Context context, IReadCardCallback callback, boolean isDelay, boolean isDisConnect) {
        PeripheralCardReaderManager.INSTANCE.startAndGetData(context, CardReaderType.READ_CARD_DEVICE_INTERNAL, true, false, callback);
    }

    @Override
    public void disconnectDevice() {
        PeripheralCardReaderManager.INSTANCE.disConnectDeviceAsync();
    }
}
