/*
 * Turns image files, byte arrays or code files into BitImg objects through one BitImgAdapter found
 * by Java's ServiceLoader. The constructor looks up the adapter once. getInstance lazily creates a
 * single shared factory. Each getBitImg overload forwards to the adapter, or returns null when no
 * adapter was found.
 */
package com.ralrolia.saas.kds.printer.template.image;

import java.io.File;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//位图工厂 ,SPI 形式加载适配器
public class BitImgFactory {
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * factory.
     */
    private static volatile BitImgFactory instance;

    private BitImgAdapter bitImgAdapter = null;

    public BitImgFactory() {
        //加载适配器具体的实现类
        ServiceLoader<BitImgAdapter> s = ServiceLoader.load(BitImgAdapter.class);
        //只允许存在一个实现
        Iterator<BitImgAdapter> iterator = s.iterator();
        // A second provider makes construction throw; with no provider the adapter stays null.
        while (iterator.hasNext()) {
            if (bitImgAdapter != null) {
                throw new RuntimeException("bitImg实例只能有一个");
            }
            bitImgAdapter = iterator.next();
        }
    }

    public static BitImgFactory getInstance() {
        if (instance == null) {
            synchronized (BitImgFactory.class) {
                if (instance == null) {
                    instance = new BitImgFactory();
                }
            }
        }
        return instance;
    }

    public BitImg getBitImg(File bitMapFile) {
        if (bitImgAdapter == null) {
            return null;
        }
        return bitImgAdapter.getBitImg(bitMapFile);
    }

    public BitImg getBitImg(File codeFile, int contentWidth, boolean isZxing) {
        if (bitImgAdapter == null) {
            return null;
        }
        return bitImgAdapter.getBitImg(codeFile, contentWidth, isZxing);
    }

    public BitImg getBitImg(byte[] imgData) {
        if (bitImgAdapter == null) {
            return null;
        }
        return bitImgAdapter.getBitImg(imgData);
    }
}
