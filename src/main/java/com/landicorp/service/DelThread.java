package com.landicorp.service;

/**
 * Background version of MisPos.deleteFile for the five settings files, the counterpart of
 * CopyThread.
 */
public class DelThread extends Thread {
	public void run() {
		MisPos.deleteFile(CopyThread.thisContext);
	}
}
