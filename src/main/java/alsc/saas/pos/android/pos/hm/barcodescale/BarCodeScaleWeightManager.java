package alsc.saas.pos.android.pos.hm.barcodescale;

/**
 * Holds the barcode scale settings the deliver drivers read: scaleMode is the barcode format
 * (DJAsyncCall.PRICE_SCALE_MODE_* 1 to 4); 0, the unset value, is sent like mode 1.
 */
public class BarCodeScaleWeightManager {

    private volatile int scaleMode;

    public static BarCodeScaleWeightManager getInstance() {
        return Holder.manager;
    }

    private static class Holder {
        private static final BarCodeScaleWeightManager manager = new BarCodeScaleWeightManager();
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }
}
