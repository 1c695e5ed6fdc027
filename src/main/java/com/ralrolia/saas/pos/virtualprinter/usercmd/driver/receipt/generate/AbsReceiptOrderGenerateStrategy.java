/*
 * Gives generation strategies an in-memory byte sink: write appends command bytes and returns
 * their count, and getBuffer returns a copy of everything written so far; nothing here clears it.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class AbsReceiptOrderGenerateStrategy implements IReceiptOrderGenerateStrategy {
    private final ByteArrayOutputStream byteArrayInputStream = new ByteArrayOutputStream();

    public final int write(byte[] command) throws IOException {
        byteArrayInputStream.write(command);
        return command.length;
    }

    /**
     * 获取缓存字节
     *
     * @return 字节
     */
    public final byte[] getBuffer() {
        return byteArrayInputStream.toByteArray();
    }
}
