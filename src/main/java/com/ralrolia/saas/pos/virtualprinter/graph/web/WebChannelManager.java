/*
 * Process-wide singleton that turns the callback-based WebControllerChannel into blocking calls
 * with time limits. Every public operation is synchronized, so only one init, screenshot or
 * destroy runs at a time and other callers wait on the monitor. init must succeed before either
 * screenshot method does anything; each operation hands its outcome back through a CountDownLatch
 * and AtomicReference and reports failures and timeouts as a Result holding an exception rather
 * than throwing.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class WebChannelManager {
    private static final WebChannelManager instance = new WebChannelManager();

    public WebControllerChannel getWebControllerChannel() {
        return webControllerChannel;
    }

    public static WebChannelManager INSTANCE() {
        return instance;
    }

    /**
     * Set by init before the backend reports back and cleared by destroy; while non-null, further
     * init calls are rejected.
     */
    private WebControllerChannel webControllerChannel = null;

    /**
     * Outcome of the last init attempt, rejected ones included; isInit and both screenshot guards
     * read it.
     */
    private Result<Boolean> initResult = null;

    /**
     * Holds the outcome of the latest screenshot request.
     */
    private Result<CompatibleBitmap> screenshot = null;

    /**
     * Null or repeated channels are rejected without touching any channel already installed; the
     * channel is stored before its init so destroy can release it if init fails or times out.
     */
    public synchronized Result<Boolean> init(WebControllerChannel webControllerChannel) {
        if (webControllerChannel == null) {
            initResult = new Result<>(new RuntimeException("channel is null"));
            return initResult;
        }
        if (this.webControllerChannel != null) {
            initResult = new Result<>(new RuntimeException("webControllerChannel is already init"));
            return initResult;
        }
        this.webControllerChannel = webControllerChannel;
        final CountDownLatch latch = new CountDownLatch(1);
        // The callback may run on another thread, so the latch and AtomicReference carry its
        // result back; if it runs synchronously inside init, the latch is already released and
        // await returns at once.
        final AtomicReference<Result<Boolean>> outcome = new AtomicReference<>();
        try {
            this.webControllerChannel.init(new WebInitResultCallback() {
                @Override
                public void onSuccess() {
                    outcome.set(new Result<>(true));
                    latch.countDown();
                }

                @Override
                public void onFail(Exception e) {
                    outcome.set(new Result<>(e));
                    latch.countDown();
                }
            });
            boolean succ = latch.await(20L, TimeUnit.SECONDS);
            // After 20 seconds without a callback, or on a reported failure, destroy drops the
            // channel so a later init can try again.
            if (!succ) {
                this.destroy();
                initResult = new Result<>(new RuntimeException("init timeout"));
            } else {
                Result<Boolean> r = outcome.get();
                if (!r.isSuccess()) {
                    this.destroy();
                }
                initResult = r;
            }
        } catch (Exception e) {
            this.destroy();
            initResult = new Result<>(e);
            latch.countDown();
        }
        return initResult;
    }

    /**
     * Also clears initResult so isInit turns false; with no channel installed it does nothing.
     */
    public synchronized void destroy() {
        if (this.webControllerChannel != null) {
            this.webControllerChannel.destroy();
            this.webControllerChannel = null;
            this.initResult = null;
        }
    }

    public synchronized boolean isInit() {
        return initResult != null && initResult.isSuccess();
    }


    public synchronized Result<CompatibleBitmap> localH5Screenshot(String h5LocalPath) {
        if (webControllerChannel == null) {
            screenshot = new Result<>(new RuntimeException("webControllerChannel is null, please init first"));
            return screenshot;
        }
        if (initResult == null || !initResult.isSuccess()) {
            screenshot = new Result<>(new RuntimeException("webControllerChannel init failed，unable to screenshot, please view log"));
            return screenshot;
        }
        // A fresh latch and holder per request mean a callback arriving after the 30-second
        // timeout only writes into objects this call has already discarded.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Result<CompatibleBitmap>> outcome = new AtomicReference<>();
        try {
            webControllerChannel.localH5Screenshot(h5LocalPath, new H5ScreenshotResultCallback() {
                @Override
                public void onSuccess(CompatibleBitmap compatibleBitmap) {
                    outcome.set(new Result<>(compatibleBitmap));
                    latch.countDown();
                }

                @Override
                public void onFail(Exception e) {
                    outcome.set(new Result<>(e));
                    latch.countDown();
                }
            });
            boolean succ = latch.await(30L, TimeUnit.SECONDS);
            if (!succ) {
                screenshot = new Result<>(new RuntimeException("screenshot timeout"));
            } else {
                screenshot = outcome.get();
            }
        } catch (Exception e) {
            screenshot = new Result<>(e);
        }
        return screenshot;
    }

    /**
     * Same flow as localH5Screenshot, except the channel loads a URL instead of a local file.
     */
    public synchronized Result<CompatibleBitmap> urlScreenshot(String url) {
        if (webControllerChannel == null) {
            screenshot = new Result<>(new RuntimeException("webControllerChannel is null, please init first"));
            return screenshot;
        }
        if (initResult == null || !initResult.isSuccess()) {
            screenshot = new Result<>(new RuntimeException("webControllerChannel init failed，unable to screenshot, please view log"));
            return screenshot;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Result<CompatibleBitmap>> outcome = new AtomicReference<>();
        try {
            webControllerChannel.urlScreenshot(url, new H5ScreenshotResultCallback() {
                @Override
                public void onSuccess(CompatibleBitmap compatibleBitmap) {
                    outcome.set(new Result<>(compatibleBitmap));
                    latch.countDown();
                }

                @Override
                public void onFail(Exception e) {
                    outcome.set(new Result<>(e));
                    latch.countDown();
                }
            });
            boolean succ = latch.await(30L, TimeUnit.SECONDS);
            if (!succ) {
                screenshot = new Result<>(new RuntimeException("screenshot timeout"));
            } else {
                screenshot = outcome.get();
            }
        } catch (Exception e) {
            screenshot = new Result<>(e);
        }
        return screenshot;
    }
}
