// Stand-in for the Mettler Toledo AOScale SDK (the vendor library can't be had): the kinds of data
// AOScale.write sends to a scale.
package com.mt.rt.aoapi;

public enum DataType {
    BARCODE,
    PRESETKEY,
    PLUET
}
