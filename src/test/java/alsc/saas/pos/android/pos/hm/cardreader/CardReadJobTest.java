/*
 * Drives ThirdSdkCardReader directly. CardReader.present places a card number for the reader SDK
 * to return, and readCardConnAndReadNumber connects and then reads. Each IReadCardCallback call is
 * recorded in events as a short string, so the order of callbacks can be compared as one list.
 * Reader type 1005 gets read, while type 1007 is refused with THIRDSDK_NOT_SUPPORT_CARDER_ERROR.
 */
package alsc.saas.pos.android.pos.hm.cardreader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import alsc.saas.pos.android.pos.hm.cardreader.entity.McUsbInfo;
import alsc.saas.pos.android.pos.hm.cardreader.entity.ReadCardDataEntity;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.errorcode.CardReaderErrorCode;

import com.garbebex.wdreader.CardReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reading a card on the third-party SDK path: a card laid on the WatchData reader comes out as
 * connect + card number; an unknown reader type is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CardReadJobTest {

    /**
     * A copy-on-write list, because the read reports asynchronously while the test thread checks
     * the list size.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    private final IReadCardCallback callback = new IReadCardCallback() {
        @Override public void onLineListSuccess(List<McUsbInfo> usbList) { events.add("list"); }
        @Override public void onConnectSuccess(String msg) { events.add("connected"); }
        @Override public void onConnectFailed(String code, String msg) { events.add("connectFailed:" + code); }
        @Override public void onReadSuccess(String cardNumber) { events.add("card:" + cardNumber); }
        @Override public void onReadSuccess(ReadCardDataEntity entity) { events.add("entity"); }
        @Override public void onReadFailed(String code, String msg) { events.add("readFailed:" + code); }
    };

    @Test
    public void cardOnWatchDataReaderIsRead() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ThirdSdkCardReader reader = new ThirdSdkCardReader();
        CardReader.present("6226000011112222");
        // The read finishes later. The loop sleeps 50 ms and drains the main looper, up to 100
        // rounds (about 5 seconds), until both the connect event and the card event are there.
        reader.readCardConnAndReadNumber(app, 1005, callback, false, false);
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("connected", "card:6226000011112222"), events);

        events.clear();
        // The refusal of type 1007 arrives before connectDevice returns, so events is checked at
        // once, with no looper idling.
        reader.connectDevice(app, 1007, callback);
        assertEquals(List.of("connectFailed:" + CardReaderErrorCode.THIRDSDK_NOT_SUPPORT_CARDER_ERROR.getCode()), events);
    }
}
