/*
 * Marker for int reader-type parameters. Its SOURCE retention drops it after compilation, so
 * nothing checks at runtime that a passed value is one of these constants.
 */
package alsc.saas.pos.android.pos.hm.cardreader.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardReaderType {
    int READ_CARD_DEVICE_MAGNETIC = 4;             //磁条卡
    int READ_CARD_DEVICE_INTERNAL = 1004;          //内置读卡器
    int READ_CARD_DEVICE_WATCHDATA = 1005;
    int READ_CARD_DEVICE_LIANDI = 1006;            //联迪读卡器
    int READ_CARD_DEVICE_HCR01 = 1008;
}
