package com.ralrolia.device.devicemng.cmd;

/**
 * Hook that archives databases. The returned path, not outPutPath, names the file to upload.
 */
public interface DbExecutor {

    /**
     * Package all database files into a zip package
     * @param outPutPath   Zip package output path
     * @return             Output zip package path, return an empty string if there is no return, meaning no need to upload files
     */
    String executeZip(String outPutPath);

}
