/*
 * Reads cards through CardReaderManager with ThirdSdkCardReader and the READ_CARD_DEVICE_LIANDI
 * type, where MisPos handles the card. setUp creates the settings directory and five settings
 * files, and records only what it newly made, so tearDown deletes just those.
 * MisPosNativeStandIn.present places a card and setJournal sets the journal state. Callback events
 * go into a queue, so next() can wait for each one in order.
 */
package alsc.saas.pos.android.pos.hm.cardreader;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import alsc.saas.pos.android.pos.hm.cardreader.entity.McUsbInfo;
import alsc.saas.pos.android.pos.hm.cardreader.entity.ReadCardDataEntity;
import alsc.saas.pos.android.pos.hm.cardreader.enums.CardReaderType;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.errorcode.CardReaderErrorCode;
import alsc.saas.pos.android.pos.hm.utlis.PeripheralProvider;

import com.landicorp.service.MisPos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.mispos.MisPosNativeStandIn;

/**
 * Reading a card on the Landi reader through CardReaderManager and the MisPos library
 * stand-in: a card on the reader comes out as connect + card number; no card, a full journal
 * (settled, then read again) and missing MisPos settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LandiCardReadJobTest {

    /** MisPos keeps its settings on the device's /sdcard; the files this test made, to remove. */
    private static final String SETTINGS = "/sdcard/ALLINPAY/settings/";
    /**
     * Files and directories this test created, listed from the topmost new directory down to the
     * files.
     */
    private final List<File> made = new ArrayList<>();
    /**
     * A blocking queue lets next() wait for callbacks from other threads without polling.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final Context app = RuntimeEnvironment.getApplication();
    private CardReaderManager manager;

    private final IReadCardCallback callback = new IReadCardCallback() {
        @Override public void onLineListSuccess(List<McUsbInfo> usbList) { events.add("list"); }
        @Override public void onConnectSuccess(String msg) { events.add("connected"); }
        @Override public void onConnectFailed(String code, String msg) { events.add("connectFailed:" + code); }
        @Override public void onReadSuccess(String cardNumber) { events.add("card:" + cardNumber); }
        @Override public void onReadSuccess(ReadCardDataEntity entity) { events.add("entity"); }
        @Override public void onReadFailed(String code, String msg) { events.add("readFailed:" + code + ":" + msg); }
    };

    @Before
    public void setUp() throws Exception {
        // Walks up from the settings path to the first ancestor that exists. Each missing level is
        // inserted at the front, so parents come before children in the list.
        for (File f = new File(SETTINGS); !f.exists(); f = f.getParentFile()) {
            made.add(0, f);
        }
        new File(SETTINGS).mkdirs();
        for (String name : new String[]{"allinpay-rejcode.properties", "allinpay-system.properties",
                "BankList.properties", "Print_Single.fmt", "Print_Sum.fmt"}) {
            File f = new File(SETTINGS + name);
            // Only files that createNewFile actually made are recorded; files already present are
            // left in place after the test.
            if (f.createNewFile()) {
                made.add(f);
            }
        }
        // the app's peripheral provider hands the library its context; the third-party SDK path, as
        // without the hardware service
        Robolectric.setupContentProvider(PeripheralProvider.class, "com.ralrolia.saas.pos.kds.peripheral.provider");
        manager = CardReaderManager.getInstance();
        // Reads go through ThirdSdkCardReader, the path taken when there is no hardware service.
        manager.setReadCardApi(new ThirdSdkCardReader());
    }

    @After
    public void tearDown() {
        manager.disConnectDevice();
        // Resets the journal that noCardFullJournalAndMissingSettings sets to (1, 1), so the next
        // test does not start with it.
        MisPosNativeStandIn.setJournal(0, 500);
        // Deletes in reverse order of the list, so files and subdirectories go first and each
        // directory is already empty when it is deleted.
        for (int i = made.size() - 1; i >= 0; i--) {
            made.get(i).delete();
        }
    }

    @Test
    public void cardOnLandiReaderIsRead() throws Exception {
        // The card is placed before the read, so after the connect event the read returns this
        // number.
        MisPosNativeStandIn.present("6222020200112233445");
        manager.readCardConnAndReadNumber(app, CardReaderType.READ_CARD_DEVICE_LIANDI, callback, false, true);
        assertEquals("connected", next());
        assertEquals("card:6222020200112233445", next());
    }

    @Test
    public void noCardFullJournalAndMissingSettings() throws Exception {
        String readError = CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getCode();
        // No card is presented, so the read fails after connecting, with the read-card-number
        // error code and message.
        manager.readCardConnAndReadNumber(app, CardReaderType.READ_CARD_DEVICE_LIANDI, callback, false, false);
        assertEquals("connected", next());
        assertEquals("readFailed:" + readError + ":" + CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getMessage(), next());

        // the journal is full: the manager settles and reads again
        MisPosNativeStandIn.setJournal(1, 1);
        // The next event is already the card. The settling in between gives no callback of its
        // own.
        MisPosNativeStandIn.present("6222020200998877665");
        manager.readCardNumber(app, callback, false, false);
        assertEquals("card:6222020200998877665", next());

        // Once MisPos.deleteFile has removed the settings, connecting fails with
        // THIRDSDK_CONNECT_DEVICE_ERROR.
        MisPos.deleteFile(app);
        manager.connectDevice(app, CardReaderType.READ_CARD_DEVICE_LIANDI, callback);
        assertEquals("connectFailed:" + CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getCode(), next());
    }

    private String next() throws InterruptedException {
        // Waits up to 10 seconds for each event. A timeout returns "nothing", so the assertEquals
        // failure shows a readable value instead of null.
        String next = events.poll(10, TimeUnit.SECONDS);
        return next == null ? "nothing" : next;
    }
}
