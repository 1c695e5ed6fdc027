/*
 * Emptiness test for any collection that treats null as empty.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.util;

import java.util.Collection;

public class Utils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

}
