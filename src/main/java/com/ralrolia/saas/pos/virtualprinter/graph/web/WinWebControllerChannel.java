/*
 * Drives a headless Chrome through Selenium to render pages and capture them as bitmaps. init
 * starts the browser and records the viewport's inner size, which the screenshot helper uses as
 * the slice height for pages taller than one screen. Each method that takes a callback reports
 * through it on the calling thread before returning, and the screenshot methods rely on init
 * having set the driver.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class WinWebControllerChannel implements WebControllerChannel {
    private WebDriver driver = null;
    private int maxHeight = 0;
    private int maxWidth = 0;

    public WinWebControllerChannel() {
    }

    @Override
    public void init(WebInitResultCallback callback) {
        try {
            ChromeOptions options = new ChromeOptions();
            // Headless mode with the GPU disabled lets Chrome run without a display.
            options.addArguments("--remote-allow-origins=*");
            options.addArguments("--headless");
            options.addArguments("--disable-gpu");
            // Chromium refuses to start as root (Linux hosts, containers) unless its sandbox is off.
            if ("root".equals(System.getProperty("user.name"))) {
                options.addArguments("--no-sandbox");
            }

            driver = new ChromeDriver(options);
            // The viewport's innerWidth and innerHeight, read after maximizing, are in CSS pixels
            // and bound each screenshot slice.
            driver.manage().window().maximize(); // 最大化窗口
            JavascriptExecutor js = (JavascriptExecutor) driver;
            String maxWindowWidth = js.executeScript("return window.innerWidth;").toString();
            maxWidth = Integer.parseInt(maxWindowWidth);
            String maxWindowHeight = js.executeScript("return window.innerHeight;").toString();
            maxHeight = Integer.parseInt(maxWindowHeight);
            callback.onSuccess();
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    @Override
    public void localH5Screenshot(String h5LocalPath, H5ScreenshotResultCallback callback) {
        try {
            driver.get("file://" + h5LocalPath);
            callback.onSuccess(screenshot());
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    @Override
    public void urlScreenshot(String url, H5ScreenshotResultCallback callback) {
        try {
            driver.get(url);
            callback.onSuccess(screenshot());
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    @Override
    public void destroy() {
        if (driver != null) {
            driver.quit();
            // Nulling the driver makes a repeated destroy a no-op.
            driver = null;
        }
    }

    private CompatibleBitmap screenshot() {
        // 获取整个页面的高度
        String ret = ((JavascriptExecutor) driver).executeScript("return document.body.scrollHeight").toString();
        // scrollHeight is the full page height in CSS pixels, compared with the viewport height
        // captured at init.
        int totalHeight = Integer.parseInt(ret);
        if (totalHeight > maxHeight) {
            List<CompatibleBitmap> screenBufferedImages = new ArrayList<>();
            // 垂直切片截取
            int numSlices = (totalHeight + maxHeight - 1) / maxHeight; // 计算需要切片的数量
            for (int i = 0; i < numSlices; i++) {
                String base64Img = ((TakesScreenshot) driver).getScreenshotAs(OutputType.BASE64);
                CompatibleBitmap bufferedImage = CompatibleBitmapUtil.base64ToBufferedImage(base64Img);
                ((JavascriptExecutor) driver).executeScript("window.scrollTo(0," + maxHeight * (i + 1) + ")");
                if (i < (numSlices - 1)) {
                    screenBufferedImages.add(bufferedImage);
                } else {
                    if (totalHeight % maxHeight == 0) { // 正好整除
                        screenBufferedImages.add(bufferedImage);
                    } else { // 截取图片,底部刚好。
                        // The browser cannot scroll past the bottom, so the last capture shows the
                        // final full viewport and only its lowest totalHeight % maxHeight rows are
                        // new. pixel is image rows per CSS pixel: with a 2000-row image, a 1000
                        // viewport and 500 new rows, the crop starts at row 1000 and is 1000 rows
                        // tall.
                        int pixel = bufferedImage.getHeight() / maxHeight;
                        bufferedImage = bufferedImage.cropBitmap(0, (maxHeight - (totalHeight % maxHeight)) * pixel, bufferedImage.getWidth(), (totalHeight % maxHeight) * pixel);
                        screenBufferedImages.add(bufferedImage);
                    }
                }
            }
            // 将切分的截图拼接起来
            return CompatibleBitmapUtil.verticalMergeBitmap(screenBufferedImages);
        } else {
            // A page no taller than the viewport fits in a single capture.
            String base64Img = ((TakesScreenshot) driver).getScreenshotAs(OutputType.BASE64);
            return CompatibleBitmapUtil.base64ToBufferedImage(base64Img);
        }
    }
}
