// Stand-in for norlavio.AclasScale, the Aclas scale driver SDK (a vendor library; it can't be had), with only the
// members the tree calls. It drives the scale over the streams it is opened on: zero and tare send the one-byte
// commands the tree's ElecScaleManager sends to an Aclas scale (0xFD, 0xFE), reset sends "reset"; each answers 0
// when sent and -1 when no stream is open. Calibration (study zero / full, fall repair) isn't known to the
// stand-in and answers -1. It has no AD channel (AD values 0) and reports no readings of its own: the frames stay
// on the stream for ElecScaleManager's reader.
package norlavio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AclasScale {

    private static final byte[] CMD_ZERO = {(byte) 0xfd};
    private static final byte[] CMD_TARE = {(byte) 0xfe};
    private static final byte[] CMD_RESET = "reset".getBytes(StandardCharsets.US_ASCII);
    private static final int RESULT_OK = 0;
    private static final int RESULT_FAIL = -1;

    private OutputStream mOutputStream;
    private AclasScaleListener mListener;

    public interface AclasScaleListener {
        void OnDataReceive(St_Data info);

        void OnReadTare(float tare, boolean flag);

        void OnError(int errid);
    }

    /** one reading: status -1 fault, 0 unstable, 1 stable; weight in kg */
    public class St_Data {
        public int m_iStatus;
        public float m_fWeight;
    }

    public class St_ScaleInfo {
        public int iAdZero;
        public int iAdFull;
    }

    public class St_ScaleTare {
        public int iAdTare;
        public int iTare;
    }

    /** null streams close the driver */
    public void open(InputStream in, OutputStream out) {
        mOutputStream = out;
    }

    public void setAclasScaleListener(AclasScaleListener listener) {
        mListener = listener;
    }

    /** the stand-in reports no readings of its own: nothing to start */
    public void StartRead() {
    }

    public void StopRead() {
    }

    public int SetZero() {
        return send(CMD_ZERO);
    }

    public int SetTare() {
        return send(CMD_TARE);
    }

    public int ResetZero() {
        return send(CMD_RESET);
    }

    public int AclasStudyZero() {
        return RESULT_FAIL;
    }

    public int AclasStudyFull() {
        return RESULT_FAIL;
    }

    public int AclasFixFall() {
        return RESULT_FAIL;
    }

    public int AclasGetWeightAd() {
        return 0;
    }

    public int AclasGetScaleInfo(St_ScaleInfo info) {
        info.iAdZero = 0;
        info.iAdFull = 0;
        return mOutputStream == null ? RESULT_FAIL : RESULT_OK;
    }

    public int AclasGetTare(St_ScaleTare tare) {
        tare.iAdTare = 0;
        tare.iTare = 0;
        return mOutputStream == null ? RESULT_FAIL : RESULT_OK;
    }

    private int send(byte[] command) {
        if (mOutputStream == null) {
            return RESULT_FAIL;
        }
        try {
            mOutputStream.write(command);
            mOutputStream.flush();
            return RESULT_OK;
        } catch (IOException e) {
            if (mListener != null) {
                mListener.OnError(RESULT_FAIL);
            }
            return RESULT_FAIL;
        }
    }
}
