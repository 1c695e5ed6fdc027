/*
 * Writes a small HTML page with a black 100 x 50 block at (20, 20) on white. It renders the page
 * to a bitmap through WebChannelManager inside DesktopJvm and checks the size and two pixel
 * colours. screenshot returns a plain int array of width, height and two getRGB values, a type
 * both class loaders share.
 */
package com.ralrolia.saas.pos.virtualprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.web.Result;
import com.ralrolia.saas.pos.virtualprinter.graph.web.WebChannelManager;
import com.ralrolia.saas.pos.virtualprinter.graph.web.WinWebControllerChannel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Web to bitmap: an HTML page rendered by headless Chromium (Debian's chromium and chromium-driver)
 * through WebChannelManager and WinWebControllerChannel.
 */
public class WebChannelTest {

    @Test
    public void localPageBecomesABitmap() throws Exception {
        int[] shot = (int[]) DesktopJvm.call(WebChannelTest.class, "screenshot");
        // width, height, the black block at (20..119, 20..69) css px and the white page beside it
        assertTrue(shot[0] >= 200 && shot[1] >= 100);
        // The mask drops the alpha byte; (40, 40) lies inside the block.
        assertEquals(0x000000, shot[2] & 0xffffff);
        // At (200, 40) the pixel is right of the block, whose last column is 119, so it is white.
        assertEquals(0xffffff, shot[3] & 0xffffff);
    }

    static int[] screenshot() throws Exception {
        File page = File.createTempFile("kds-web", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), ("<html><body style=\"margin:0;background:#fff\">"
            + "<div style=\"position:absolute;left:20px;top:20px;width:100px;height:50px;background:#000\"></div>"
            + "</body></html>").getBytes(StandardCharsets.UTF_8));
        // The Debian driver path is used only when no driver property is set and that file exists.
        if (System.getProperty("webdriver.chrome.driver") == null && new File("/usr/bin/chromedriver").exists()) {
            System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        }
        WebChannelManager manager = WebChannelManager.INSTANCE();
        Result<Boolean> init = manager.init(new WinWebControllerChannel());
        if (!init.isSuccess()) {
            // A failed init is rethrown as its own exception, so the screenshot is never
            // attempted.
            throw init.getException();
        }
        try {
            Result<CompatibleBitmap> result = manager.localH5Screenshot(page.getAbsolutePath());
            if (!result.isSuccess()) {
                throw result.getException();
            }
            CompatibleBitmap bitmap = result.getData();
            return new int[]{bitmap.getWidth(), bitmap.getHeight(), bitmap.getRGB(40, 40), bitmap.getRGB(200, 40)};
        } finally {
            // destroy runs in finally, so the channel is torn down even when the screenshot
            // throws.
            manager.destroy();
        }
    }
}
