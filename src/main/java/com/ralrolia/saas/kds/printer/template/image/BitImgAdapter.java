package com.ralrolia.saas.kds.printer.template.image;

import java.io.File;

//位图适配器
public interface BitImgAdapter {
    //创建BitImg
    BitImg getBitImg(File file);

    //创建BitImg (二维码)
    BitImg getBitImg(File file, int width, boolean isZxing);

    //创建BitImg
    BitImg getBitImg(byte[] data);
}
