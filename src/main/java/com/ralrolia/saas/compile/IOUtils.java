/*
 * Reads text from classpath resources or from files into one string, with a quiet close helper.
 * Both public readers open a stream and hand it to readFromInputStream, which joins the lines.
 * They close the stream in finally and turn any IOException, including a missing file, into a
 * logged error and a null result.
 */
package com.ralrolia.saas.compile;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IOUtils {
	private volatile static Logger logger = LoggerFactory.getLogger(IOUtils.class);
	
    /**
     * Closes the argument only if it is non-null and swallows any IOException. This lets callers
     * use it in finally blocks without a nested try.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            	// do nothing
            }
        }
    }
    
    /**
     * Read the resource content.
     */
    public static String readResourceContent(String resouce) {
    	InputStream input = null;
    	try {
    		input = IOUtils.class.getClassLoader().getResourceAsStream(resouce);
    		// A resource that is not on the classpath yields null without logging, unlike a read
    		// failure, which is logged.
    		if (input == null) {
    			return null;
    		}
    		return readFromInputStream(input);
    	} catch (IOException e) {
    		if (logger.isErrorEnabled()) {
    			logger.error("Error read resource: " + resouce + "'", e);
    		}
    		return null;
    	} finally {
    		IOUtils.close(input);
    	}
    }
    
    private static String readFromInputStream(InputStream input) throws IOException {
    	if (input == null) {
    		return null;
    	}
    	BufferedReader br = null;
    	try {
    		// Decoding uses the platform default charset. Every line, the last included, gets "\n"
    		// appended, so "a\r\nb" becomes "a\nb\n" and empty input gives "".
    		br = new BufferedReader(new InputStreamReader(input));
    		String line = br.readLine();
    		StringBuilder sb = new StringBuilder();
    		while (line != null) {
    			sb.append(line).append("\n");
    			line = br.readLine();
    		}
    		return sb.toString();
    	} catch (IOException e) {
    		throw e;
    	} finally {
    		IOUtils.close(br);
    	}
    }
    
    public static String readFileContent(final String fileName) {
    	FileInputStream inream = null;
    	try {
    		inream = new FileInputStream(fileName);
    		return readFromInputStream(inream);
    	} catch (IOException e) {
    		if (logger.isErrorEnabled()) {
    			logger.error("Error read resource: " + fileName + "'", e);
    		}
    		return null;
    	} finally {
    		IOUtils.close(inream);
    	}
    }
}
