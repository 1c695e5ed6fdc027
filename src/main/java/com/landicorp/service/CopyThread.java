/*
 * Background thread that copies five named assets into the settings directory on external storage,
 * using the same recursive routine as MisPos. run copies them in a fixed order. Type 1 keeps any
 * target that already exists, and any other Type overwrites it. The context sits in a static field
 * shared by every instance, so constructing a new CopyThread changes the context used by a copy
 * that is still running.
 */
package com.landicorp.service;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CopyThread extends Thread {
	static Context thisContext;
	int Type;
	public CopyThread(Context context,int type)
	{
		thisContext = context;
		Type = type;
	}
	public void run() {
		copyFilesFassets("allinpay-rejcode.properties", "/sdcard/ALLINPAY/settings/allinpay-rejcode.properties", Type);
		copyFilesFassets("allinpay-system.properties", "/sdcard/ALLINPAY/settings/allinpay-system.properties", Type);
		copyFilesFassets("Print_Single.fmt", "/sdcard/ALLINPAY/settings/Print_Single.fmt", Type);
		copyFilesFassets("Print_Sum.fmt", "/sdcard/ALLINPAY/settings/Print_Sum.fmt", Type);
		copyFilesFassets("BankList.properties", "/sdcard/ALLINPAY/settings/BankList.properties", Type);
	}
	/**
	 * An empty asset listing takes the file branch, so a missing asset reaches open, fails there,
	 * and the exception is only printed; the caller is never told.
	 */
	public static void copyFilesFassets(String oldPath, String newPath,int Type) {   
		try {   
		//获得Assets一共有几多文件   
		String fileNames[] = thisContext.getAssets().list(oldPath);   
		if (fileNames.length > 0) {//如果是目录   
		File file = new File(newPath);   
		file.mkdirs();//如果文件夹不存在，则递归   
		for (String fileName : fileNames) {   
		copyFilesFassets(oldPath + "/" + fileName, newPath + "/" + fileName,Type);   
		}   
		} else {//如果是文件   
		  File textFile = new File(newPath);
		  if(Type == 1)
		  {
			  if(textFile.exists())  
				  return;
		  }
		  if(!textFile.getParentFile().exists()) {
		    	//是否存在该目录
		    	
		    	System.out.println("目标文件所在目录不存在，准备创建它！");
		        if( !textFile .getParentFile().mkdirs())  
		        	System.out.println("创建目标文件所在目录失败！");
		    }  
		
		InputStream is = thisContext.getAssets().open(oldPath);   
		try {
		FileOutputStream fos = new FileOutputStream(new File(newPath));   
		boolean copied = false;
		try {
		byte[] buffer = new byte[1024];   
		int byteCount = 0;   
		// read returns -1 only at end of stream, and byteCount may be below 1024 on the last
		// chunk, so only that many bytes are written.
		while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节   
		fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流   
		}   
		fos.flush();//刷新缓冲区   
		copied = true;
		} finally {
		fos.close();   
		// A partial copy is removed, so a later Type 1 copy does not keep it.
		if (!copied) {
		textFile.delete();
		}
		}
		} finally {
		is.close();   
		}
		}   
		} catch (Exception e) {   
		e.printStackTrace();   
		}   
		}   
}
