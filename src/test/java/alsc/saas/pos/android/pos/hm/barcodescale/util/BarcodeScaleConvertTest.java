package alsc.saas.pos.android.pos.hm.barcodescale.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The field encodings a PLU row gets before it is sent to a DaHua barcode scale (their logging runs
 * on an Android handler thread, hence Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeScaleConvertTest {

    @Test
    public void pluIdBarcodeAndPriceAreCutOrPaddedToTheirWidths() {
        assertEquals("1234", SteelyardHelper.formatPluId4Place(12345L));
        assertEquals("1234567", SteelyardHelper.formatBarCode7Place("123456789"));
        assertEquals("-1", SteelyardHelper.formatBarCode7Place("12a"));
        // cents, fractions of a cent dropped, at most six digits
        assertEquals("001234", SteelyardHelper.formatPrice6Place(new BigDecimal("12.345")));
        assertEquals("123456", SteelyardHelper.formatPrice6Place(new BigDecimal("12345.67")));
        assertEquals("1", SteelyardHelper.formatWeightWay(1));
    }
}
