/*
 * Converts GoodsPluVo items into AclasLSTool PLU records and hot-key entries, and builds a default
 * hot-key table. convertDJ takes its name, price and ids from the goods, and its unit, barcode and
 * validity days after SteelyardHelper formats them. The barcode type comes from the caller's mode,
 * and every package, freshness and flag field gets a fixed value.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.ext

import AclasLSToolSdk.AclasLSTool
import AclasLSToolSdk.AclasLSTool.St_HotKey
import AclasLSToolSdk.AclasLSTool.St_Plu_Data

import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo
import alsc.saas.pos.android.pos.hm.barcodescale.util.SteelyardHelper

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * 转换为 AclasLSTool 的 PLU 商品数据
 */
fun GoodsPluVo.convertDJ(mode: Int): St_Plu_Data {
    // St_Plu_Data is an inner class, so each record needs its own AclasLSTool instance.
    val plu_Data = AclasLSTool().St_Plu_Data()
    plu_Data.iPluNo = this.goodsPluId.toInt()
    plu_Data.strName = this.goodsName
    plu_Data.dPrice = this.goodsPrice.toFloat()
    // The unit is 4 when formatWeightWay returns "0", and 10 for any other result.
    plu_Data.ucUnit = if(SteelyardHelper.formatWeightWay(this.goodsCountWay) == "0") 4 else 10
    val formatBarCode7Place = SteelyardHelper.formatBarCode7Place(this.goodsBarCode)
    plu_Data.iPluCode = formatBarCode7Place.toInt()
    val formatPeriodTime3Place = SteelyardHelper.formatPeriodTime3Place(this.goodValidTime)
    plu_Data.iValidDays = formatPeriodTime3Place.toInt()
    // Narrowing to Byte keeps only the low 8 bits, so a mode of 200 becomes -56.
    plu_Data.ucBarcodeType = (mode).toByte()

    // The production date is the moment of conversion, not a value taken from the goods.
    plu_Data.dateProduced = Date()

    plu_Data.dPkgWeight = 0.0f
    plu_Data.iFreshDays = 0
    plu_Data.iPackageDays = 0
    plu_Data.iPackageHours = 0
    plu_Data.ucDepart = 0x16
    plu_Data.ucFlag1 = 0
    plu_Data.ucFlag2 = 0
    plu_Data.ucFlag3 = 0
    plu_Data.ucFreshnessDateFrom = 0
    plu_Data.ucLabelNo = 1
    plu_Data.ucPackageDateFrom = 0
    plu_Data.ucPkgRange = 0
    plu_Data.ucPkgType = 0
    plu_Data.ucProducedDateRule = 0
    plu_Data.ucValidDateFrom = 0
    return plu_Data
}

/**
 * 转换为 AclasLSTool 的热键对象
 */
fun GoodsPluVo.convertDJHot() : St_HotKey{
    val stHotKey: St_HotKey = AclasLSTool().St_HotKey()
    // The index and the PLU number both use the goods id, so hot key n points to PLU n.
    stHotKey.iIndex = this.goodsPluId.toInt()
    stHotKey.iPluNo = this.goodsPluId.toInt()
    return stHotKey
}

/**
 * 初始化 1 到 224 号热键列表
 */
fun initHotKeyList() : ArrayList<St_HotKey>{
    val numArray = ArrayList<St_HotKey>()
    // 0xe0 is 224, which gives entries 1 through 224, each mapping key i to PLU i.
    for (i in 1..0xe0) {
        val stHotKey : St_HotKey = AclasLSTool().St_HotKey()
        stHotKey.iIndex = i
        stHotKey.iPluNo = i
        numArray.add(stHotKey)
    }
    return numArray
}

fun ArrayList<BigDecimal>.addFilterSame(bigDecimal: BigDecimal){
    // contains relies on BigDecimal.equals, which compares scale. So 1.0 and 1.00 count as
    // different, and both are added.
    if(!this.contains(bigDecimal)){
        this.add(bigDecimal)
    }
}
