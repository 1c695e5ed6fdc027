package com.ralrolia.saas.kds.printer.template.image;

//位图
public interface BitImg {
    //宽度
    int getWidth();

    //高度
    int getHeight();

    //某个点的RGB 值
    int getRGB(int x, int y);

    //图片总数据大小
    int size();
}
