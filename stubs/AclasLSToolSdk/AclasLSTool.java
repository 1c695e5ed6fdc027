// Stand-in for the Aclas LS tool SDK that drives DJ (LS2X) barcode scales over the network (the
// vendor library can't be had). No scale is attached: Init answers onInit(true) for any address,
// sendPluArray keeps the rows in received() and answers onSendData(true), sendHotKeys answers one
// onSendHotKey per key. As with the device, every answer comes on the tool's own thread.
package AclasLSToolSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AclasLSTool {

    private static final List<St_Plu_Data> RECEIVED = Collections.synchronizedList(new ArrayList<>());

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> new Thread(r, "AclasLSTool"));
    private volatile AclasLsToolListener listener;

    /** The PLU rows the stand-in scale has taken, oldest first. */
    public static List<St_Plu_Data> received() {
        return RECEIVED;
    }

    public void Init(String address, AclasLsToolListener listener) {
        this.listener = listener;
        worker.execute(() -> listener.onInit(true, "init " + address));
    }

    public void sendPluArray(ArrayList<St_Plu_Data> pluList) {
        worker.execute(() -> {
            RECEIVED.addAll(pluList);
            listener.onSendData(true, true, "plu " + pluList.size());
        });
    }

    public void sendHotKeys(ArrayList<St_HotKey> hotKeys) {
        worker.execute(() -> {
            for (St_HotKey key : hotKeys) {
                listener.onSendHotKey(true, "hotkey " + key.iIndex);
            }
        });
    }

    public void UnInit() {
        worker.shutdown();
    }

    public interface AclasLsToolListener {
        void onInit(boolean flag, String info);

        void onError(String info);

        void onSendData(boolean flag, boolean sending, String info);

        void onSendHotKey(boolean sending, String info);

        void onRecvHotKeyData(ArrayList<St_HotKey> hotKeys);

        void onRecvPluData(St_Plu_Data pluData, int error);
    }

    public class St_Plu_Data {
        public int iPluNo;
        public int iPluCode;
        public String strName;
        public float dPrice;
        public byte ucUnit;
        public int iValidDays;
        public byte ucBarcodeType;
        public Date dateProduced;
        public float dPkgWeight;
        public int iFreshDays;
        public int iPackageDays;
        public int iPackageHours;
        public byte ucDepart;
        public byte ucFlag1;
        public byte ucFlag2;
        public byte ucFlag3;
        public byte ucFreshnessDateFrom;
        public byte ucLabelNo;
        public byte ucPackageDateFrom;
        public byte ucPkgRange;
        public byte ucPkgType;
        public byte ucProducedDateRule;
        public byte ucValidDateFrom;
    }

    public class St_HotKey {
        public int iIndex;
        public int iPluNo;
    }
}
