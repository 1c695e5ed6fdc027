/*
 * Bean mirroring one scale PLU row; Lombok @Data supplies accessors, equals and hashCode, and the
 * class holds no logic of its own.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One PLU row as the Mettler scale takes it (MettlerConvertUtils.goods2MettlerGoods).
 */
@Data
public class MettlerPluVO implements Serializable, NoProGuard {
    private String plu;
    private String article;
    private String department;
    private List<String> descriptions;
    private MettlerPrice priceA;
    private int barcode;
    private List<Integer> promotions;
    private List<Integer> labels;
    private MettlerTime sellBy;
}
