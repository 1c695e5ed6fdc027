/*
 * Reads text from a classpath resource or a file path into one string, rejoining lines with a
 * newline after each. Streams are closed without raising close errors. Both public readers funnel
 * into readFromInputStream and return null instead of throwing when the source is missing or
 * reading fails, logging any read failure through Log.
 */
package com.alibaba.androidspring.utils;

import com.alibaba.androidspring.constants.AndroidSpringConstants;
import com.alibaba.androidspring.utils.log.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IOUtils {

    /**
     * Null is skipped and any IOException from close is swallowed, so cleanup in a finally block
     * cannot mask a result or an earlier exception.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Read txt file content from resources.
     *
     * @param resource relative path of resource
     * @return content of resource
     */
    public static String readResourceContent(String resource) {

        InputStream inputStream = null;
        try {
            // Looked up through this class's class loader; a missing resource yields null rather
            // than an exception.
            inputStream = IOUtils.class.getClassLoader().getResourceAsStream(resource);
            if (inputStream == null) {
                return null;
            } else {
                try {
                    return readFromInputStream(inputStream);
                } catch (IOException e1) {
                    Log.error("Error read resource: " + resource + "'", e1);
                }
            }
        } finally {
            close(inputStream);
        }

        return null;
    }

    private static String readFromInputStream(InputStream inputStream) throws IOException {

        if (inputStream == null) {
            return null;
        }

        BufferedReader reader = null;
        try {
            // Uses the platform default charset; readLine accepts \n, \r or \r\n, so "a\r\nb"
            // comes back as "a\nb\n", and an empty stream gives "".
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = reader.readLine();

            StringBuilder result = new StringBuilder();
            while (line != null) {
                result.append(line).append(AndroidSpringConstants.END_LINE);
                line = reader.readLine();
            }
            return result.toString();
        } finally {
            close(reader);
        }
    }

    public static String readFileContent(String fileName) {
        FileInputStream fileInputStream = null;
        try {
            // A missing or unreadable file throws here and is caught below, so the method ends in
            // null.
            fileInputStream = new FileInputStream(fileName);
            try {
                return readFromInputStream(fileInputStream);
            } catch (IOException e1) {
                Log.error("Error read resource: " + fileName + "'", e1);
            }
        } catch (IOException e) {
            Log.error("Error read resource: " + fileName + "'", e);
        } finally {
            close(fileInputStream);
        }

        return null;
    }
}
