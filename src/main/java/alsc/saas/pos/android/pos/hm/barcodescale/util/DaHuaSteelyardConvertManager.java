/*
 * Converts GoodsPluVo records into PluVo records made of fixed-width text fields, through one
 * PluVoConverter that is created on first request and then reused. Field formatting comes from
 * SteelyardHelper, and the product name becomes a code string through AreaCodeUtil.quWei.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.util;

import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo;
import alsc.saas.pos.android.pos.hm.barcodescale.PluVo;
import alsc.saas.pos.peripheral.common.log.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DaHuaSteelyardConvertManager {

    private static PluVoConverter pluVoConverter;

    public static PluVoConverter getPluVoConverter() {
        if (pluVoConverter == null) {
            pluVoConverter = new PluVoConverter();
        }
        return pluVoConverter;
    }

    /**
     * Generic one-way conversion from a T to an F.
     */
    public interface IConvert<T, F> {
        F convert(T t);
    }

    public static class PluVoConverter implements IConvert<GoodsPluVo, PluVo> {

        @Override
        public PluVo convert(GoodsPluVo pluVo) {
            PluVo resultPluVo = new PluVo();
            // Fields are filled in order, so an exception stops the conversion at the first
            // failing field.
            try {
                resultPluVo.pluId = SteelyardHelper.formatPluId4Place(pluVo.goodsPluId);//Plu码
                // formatBarCode7Place catches its own parse errors and yields -1, so a bad barcode
                // does not abort the conversion.
                resultPluVo.barCode = SteelyardHelper.formatBarCode7Place(pluVo.goodsBarCode);//条码
                resultPluVo.price = SteelyardHelper.formatPrice6Place(pluVo.goodsPrice);//价格
                resultPluVo.weight = SteelyardHelper.formatWeightWay(pluVo.goodsCountWay);//称量方式
                // The code string is built from the trimmed name, while originName keeps the raw
                // name.
                resultPluVo.name = AreaCodeUtil.quWei(pluVo.goodsName.trim());//商品名称的区位码，需要截去前后的空格
                resultPluVo.originName = pluVo.goodsName;
                resultPluVo.validTime = SteelyardHelper.formatPeriodTime3Place(pluVo.goodValidTime);//有效期
            } catch (Exception e) {
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors, true));
                LogUtils.d("PERIPHERAL_DELIVER_TAG", "{info:在转化Plu数据时出现异常,导致无法下发 " + errors.toString() + ";position: PluVoConverter->convert()}");
                return null;
            }

            return resultPluVo;
        }
    }
}
