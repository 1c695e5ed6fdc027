/*
 * Holds the list of DownloadAppEntity files for a download result, serializable with a fixed
 * version id.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class DownloadResultEntity implements Serializable{

    public static final long serialVersionUID = -3514600799078378729L;

    /**
     * Stays null until set; toString prints each file through its own toString.
     */
    public List<DownloadAppEntity> files;

    public List<DownloadAppEntity> getFiles() {
        return files;
    }

    public void setFiles(List<DownloadAppEntity> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return "DownloadResultEntity{" +
                "files=" + files +
                '}';
    }
}
