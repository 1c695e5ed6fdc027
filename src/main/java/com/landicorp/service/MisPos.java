/*
 * Runs payment transactions through a native library. It prepares settings files copied from
 * assets, records the detected USB serial node in the system properties file, builds a fixed-width
 * request string, passes it to _banktran, and cuts the reply into named response fields by byte
 * offset. Init or reInit must run first, because they set the static context that the copy routine
 * reads. An optional listener receives each status through setMsg followed by showMessage.
 */
package com.landicorp.service;

import android.content.Context;
import android.content.res.AssetManager;

import com.landicorp.impl.IMessageListener;
import com.landicorp.model.MessageBean;
import com.landicorp.model.RequestData;
import com.landicorp.model.ResponseData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Properties;

public class MisPos {
	/**
	 * May stay null; every notify checks it, and without a listener, results are only printed and
	 * returned.
	 */
	IMessageListener listener;
	public native int SerialOpen();
	public native int TestConnect();
	public native String _banktran(String pszinmsg);
	public native void readFromAssets(AssetManager mManager,String path);
	static {
        // Runs once when the class loads; if the native library is missing, loading the class
        // fails.
        System.loadLibrary("MisPos");
   }
	/**
	 * Only Init and reInit assign this. A copy run before either throws a NullPointerException,
	 * which the copy's catch only prints.
	 */
	static Context thisContext;
	static CopyThread thisCopyThread;
	static DelThread thisDelThread;
		/**
		 * Returns the first line, or null if the file cannot be read; a null then makes
		 * Integer.parseInt throw NumberFormatException.
		 */
		private String readDevNode(String path)
		{
			String val = null;
			try {
			    BufferedReader reader = new BufferedReader(new FileReader(new File(path)));
			    val = reader.readLine();
			    reader.close();
			} catch (IOException e) {
			    e.printStackTrace();
			 }
			return val;
		}

		/**
		 * Scans /sys/class/tty. For ttyACM entries it reads idVendor and idProduct three levels
		 * up, and for ttyUSB four levels up, parsing them as hex, so a node reading 1a2b gives
		 * 0x1A2B. It returns /dev/ plus the first matching name in listing order, or null if
		 * nothing matches.
		 */
		private String getCharNodeByUSBid(int vid, int pid)
		{
			File dir = new File("/sys/class/tty/");
			File[] files = dir.listFiles();

			if (files == null) return null;

			for (File file : files){
			    String filename = file.getName();
			    if (filename.startsWith("ttyACM"))
			    {
			        int vendorId  = Integer.parseInt(readDevNode(file.getAbsolutePath() + "/../../../idVendor"), 16);
			        int productId = Integer.parseInt(readDevNode(file.getAbsolutePath() + "/../../../idProduct"), 16);
			        if(vendorId ==vid && productId == pid)return "/dev/"+filename;
			    }
			    else if (filename.startsWith("ttyUSB"))
			    {
			        int vendorId  = Integer.parseInt(readDevNode(file.getAbsolutePath() + "/../../../../idVendor"), 16);
			        int productId = Integer.parseInt(readDevNode(file.getAbsolutePath() + "/../../../../idProduct"), 16);
			        if(vendorId ==vid && productId == pid)return "/dev/"+filename;
			    }
			}
		    return null;
		}
		
		/**
		 * Passes the context to CopyThread and leaves thisContext unset; Type 1 keeps existing
		 * files.
		 */
		public static void Init_Asyn(Context m) {
			thisCopyThread = new CopyThread(m,1);
			thisCopyThread.start();
		}
		
		public static void reInit_Asyn(Context m) {
			thisDelThread = new DelThread();
			thisDelThread.start();
			try {
				// Thread.sleep is static, so this pauses the caller for 300 ms, giving the thread
				// started above a head start; nothing else orders the two threads.
				CopyThread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			thisCopyThread = new CopyThread(m,0);
			thisCopyThread.start();
		}

		/**
		 * Copies synchronously on the caller's thread with Type 1, so files already present stay
		 * as they are.
		 */
		public static void Init(Context m) {
			thisContext = m;
			//这里是复制配置文件，文件不存在时才创建
			copyFilesFassets("allinpay-rejcode.properties", "/sdcard/ALLINPAY/settings/allinpay-rejcode.properties", 1);
			copyFilesFassets("allinpay-system.properties", "/sdcard/ALLINPAY/settings/allinpay-system.properties", 1);
			copyFilesFassets("Print_Single.fmt", "/sdcard/ALLINPAY/settings/Print_Single.fmt", 1);
			copyFilesFassets("Print_Sum.fmt", "/sdcard/ALLINPAY/settings/Print_Sum.fmt", 1);
			copyFilesFassets("BankList.properties", "/sdcard/ALLINPAY/settings/BankList.properties", 1);
		}
		
		/**
		 * Deletes the five files first and then copies with Type 0, so each file returns to its
		 * asset content; a failed copy leaves that file absent.
		 */
		public static void reInit(Context m) {
			thisContext = m;
			//删除后重新复制配置文件，覆盖已有文件
			deleteFile(thisContext);
			copyFilesFassets("allinpay-rejcode.properties", "/sdcard/ALLINPAY/settings/allinpay-rejcode.properties", 0);
			copyFilesFassets("allinpay-system.properties", "/sdcard/ALLINPAY/settings/allinpay-system.properties", 0);
			copyFilesFassets("Print_Single.fmt", "/sdcard/ALLINPAY/settings/Print_Single.fmt", 0);
			copyFilesFassets("Print_Sum.fmt", "/sdcard/ALLINPAY/settings/Print_Sum.fmt", 0);
			copyFilesFassets("BankList.properties", "/sdcard/ALLINPAY/settings/BankList.properties", 0);
		}
		
		public static void deleteFile_Asyn(Context m) 
		{
			thisDelThread = new DelThread();
			thisDelThread.start();
		}
		public static void deleteFile(Context m) 
		{
					File file = new File("/sdcard/ALLINPAY/settings/allinpay-rejcode.properties");
					if (file.isFile() && file.exists()) {
						file.delete();
					}
					file = new File("/sdcard/ALLINPAY/settings/allinpay-system.properties");
					if (file.isFile() && file.exists()) {
						file.delete();
					}
					file = new File("/sdcard/ALLINPAY/settings/BankList.properties");
					if (file.isFile() && file.exists()) {
						file.delete();
					}
					file = new File("/sdcard/ALLINPAY/settings/Print_Single.fmt");
					if (file.isFile() && file.exists()) {
						file.delete();
					}
					file = new File("/sdcard/ALLINPAY/settings/Print_Sum.fmt");
					if (file.isFile() && file.exists()) {
						file.delete();
					}
		}

		/**
		 * Checks all five files and returns true only if each one exists as a regular file; the
		 * content is not inspected.
		 */
		public static boolean isInitSuccess() {
			boolean isSuccess = true;
			File file = new File("/sdcard/ALLINPAY/settings/allinpay-rejcode.properties");
			if (!file.isFile() || !file.exists()) {
				isSuccess = false;
			}
			file = new File("/sdcard/ALLINPAY/settings/allinpay-system.properties");
			if (!file.isFile() || !file.exists()) {
				isSuccess = false;
			}
			file = new File("/sdcard/ALLINPAY/settings/BankList.properties");
			if (!file.isFile() || !file.exists()) {
				isSuccess = false;
			}
			file = new File("/sdcard/ALLINPAY/settings/Print_Single.fmt");
			if (!file.isFile() || !file.exists()) {
				isSuccess = false;
			}
			file = new File("/sdcard/ALLINPAY/settings/Print_Sum.fmt");
			if (!file.isFile() || !file.exists()) {
				isSuccess = false;
			}
			return isSuccess;
		}

		public static void showPro(Properties pp) {
		}
		
		/**
		 * A non-empty listing means an asset directory, whose children are copied recursively with
		 * the same Type. Otherwise the asset is copied as a file. Every exception is printed and
		 * swallowed, so isInitSuccess is the way to learn the outcome.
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
			FileOutputStream fos = null;
			boolean copied = false;
			try {
			fos = new FileOutputStream(new File(newPath));   
			byte[] buffer = new byte[1024];   
			int byteCount = 0;   
			while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节   
			fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流   
			}   
			fos.flush();//刷新缓冲区   
			// Because close happens inside the try, copied becomes true only after close succeeds,
			// so a failed close also counts as a partial copy.
			fos.close();
			copied = true;
			} finally {
			// Once the output has opened, any failure closes it quietly and deletes the partial
			// file, so a later Type 1 copy does not keep it; the input is closed on every path.
			if (!copied && fos != null) {
			try {
			fos.close();
			} catch (IOException e) {
			}
			textFile.delete();
			}
			is.close();
			}
			}   
			} catch (Exception e) {   
			e.printStackTrace();   
			}   
			}   
		


	public void setOnMessageListener(IMessageListener listener) {
		this.listener = listener;
	}

	/**
	 * For -2 to -4 and 2 to 4, the same magnitude names the same serial or keypad state, with a
	 * negative code meaning network failure and a positive one network success. -1 reports a
	 * configuration error, and any other code, including 0 and 1, falls to the last message. The
	 * raw code is returned unchanged.
	 */
	public int Test() {
		MessageBean msg;
		int Result = TestConnect();
		switch (Result) {
		case -1:
			msg = new MessageBean("配置文件初始化错误");
			
			System.out.println("配置文件初始化错误");
			break;
		case -2:
			msg = new MessageBean("打开串口失败,网络连接失败");
			
			System.out.println("打开串口失败和网络连接失败");
			break;
		case -3:
			msg= new MessageBean("密码键盘没接好,网络连接失败");
			
			System.out.println("密码键盘没接好和网络连接失败");
			break;
		case -4:
			msg = new MessageBean("密码键盘接好,网络连接失败");
			
			System.out.println("密码键盘接好和网络连接失败");
			break;
		case 2:
			msg = new MessageBean("打开串口失败,网络连接成功");
			
			System.out.println("打开串口失败和网络连接成功");
			break;
		case 3:
			msg = new MessageBean("密码键盘没接好,网络连接成功");
			
			System.out.println("密码键盘没接好和网络连接成功");
			break;
		case 4:
			msg = new MessageBean("密码键盘接好,网络连接成功");
			
			System.out.println("密码键盘接好和网络连接成功");
			break;
		default:
			msg = new MessageBean("其他错误");
			
			System.out.println("其他错误");
		}
		if (listener != null) {
			listener.setMsg(msg);
			listener.showMessage();
		}
		return Result;
	}

	/**
	 * Zero counts as success and any other value as failure; the code is returned either way.
	 */
	public int OpenSerial() {
		int Result = SerialOpen();
		MessageBean msg;
		if (Result == 0) {
			System.out.println("成功");
			msg = new MessageBean("成功");
			
		} else {
			System.out.println("失败");
			msg = new MessageBean("失败");
		}
		if (listener != null) {
			listener.setMsg(msg);
			listener.showMessage();
		}
		return Result;
	}

	/**
	 * Returns 0 whenever it completes. Failures arrive as exceptions instead, for example a
	 * missing or non-numeric TransType, an OldTraceNumber shorter than six characters, or a reply
	 * too short for the offsets read below.
	 */
	public long TransProcess(RequestData req, ResponseData res)
			throws Exception {
		String str = getCharNodeByUSBid(0x0525,0xA4A7);
		Properties pp;
		// Loads, edits and stores the whole properties file, so store rewrites it with a date
		// comment and drops earlier comments. A missing file throws out of this method. If the
		// second device below is also found, its path overwrites this one.
		if(str!=null)
		{
			pp = new Properties();
			InputStream Sysin = new FileInputStream("/sdcard/ALLINPAY/settings/allinpay-system.properties");
			try {
			pp.load(Sysin); 
			} finally {
	        Sysin.close();
			}
			pp.setProperty("DEVICESERIES", str);
			OutputStream Sysout = new FileOutputStream("/sdcard/ALLINPAY/settings/allinpay-system.properties");
			try {
			pp.store(Sysout, null); // 把信息存入到属性文件中输出
			pp.clear();
			} finally {
			Sysout.close();
			}
		}
		String str1 = getCharNodeByUSBid(0x26F1,0x56F0);
		if(str1!=null)
		{
			pp = new Properties();
			InputStream Sysin = new FileInputStream("/sdcard/ALLINPAY/settings/allinpay-system.properties");
			try {
			pp.load(Sysin); 
			} finally {
	        Sysin.close();
			}
			pp.setProperty("DEVICESERIES", str1);
			OutputStream Sysout = new FileOutputStream("/sdcard/ALLINPAY/settings/allinpay-system.properties");
			try {
			pp.store(Sysout, null); // 把信息存入到属性文件中输出
			pp.clear();
			} finally {
			Sysout.close();
			}
		}

		String TransType = req.GetValue("TransType"); // 交易类型
		String Amount = req.GetValue("Amount"); // 金额
		String OldTraceNumber = req.GetValue("OldTraceNumber"); // 原交易流水号
		String AuthNumber = req.GetValue("AuthNumber"); // 授权码
		String HostserialNumber = req.GetValue("HostserialNumber"); // 12 主机参考号
		String TransDate = req.GetValue("TransDate"); // 原交易日期
		String ExpireDate = req.GetValue("ExpireDate"); // 卡片有效期
		String Memo = req.GetValue("Memo");
		String TransCheck = req.GetValue("TransCheck"); // 外部流水号
		// An amount shorter than 12 characters becomes a 12-digit count of hundredths, rounded
		// rather than truncated. For example, 12.34 gives 000000001234, and 0.29, whose product is
		// 28.999999999999996, still gives 000000000029. Text of 12 or more characters is kept
		// unchanged.
		if (Amount.length() > 0 && (Amount.length()) < 12) {
			double amount = Double.parseDouble(Amount);
			amount *= 100;
			Amount = String.format("%012.0f", amount);
		} else if (Amount.length() == 0) {
			Amount = "000000000000";
		}
		Calendar calendarString = Calendar.getInstance();
		String msg = "1111111122222222";
		// TransType 2 with Amount 12.34 gives the prefix, then 00, then 000000001234. Types 3 and
		// 16 append zero fields and six trace characters. Type 4 appends TransDate unchecked and
		// 12 characters of HostserialNumber. Unknown types send the prefix alone.
		switch(Integer.parseInt(TransType))
		{
		case 1:
			msg += "05";
			break;
		case 2:
			msg += "00";
			msg += Amount.substring(0, 12);
			break;
		case 3:
			msg += "01";
			msg += Amount.substring(0, 12);
			msg += "0000000000";
			msg += "000000000000";
			msg += OldTraceNumber.substring(0, 6);
			break;
		case 4:
			msg += "02";
			msg += Amount.substring(0, 12);
			msg += TransDate;
			msg += HostserialNumber.substring(0, 12);
			break;
		case 16:
			msg += "04";
			msg += "000000000000";
			msg += "0000000000";
			msg += "000000000000";
			msg += OldTraceNumber.substring(0, 6);
			break;
		case 18:
			msg += "03";
			break;
		case 19:
			msg += "62";
			break;
		case 101:
			msg += "29";
			break;
		case 102:
			msg += "30";
			break;
		case 14:
			msg += "06";
			break;
		default:
			break;
		}

		// The listener gets type 1 before the native call and type 0 after it, both on the calling
		// thread.
		MessageBean messageBean = new MessageBean(1, "正在进行交易");
		if (listener != null) {
			listener.setMsg(messageBean);
			listener.showMessage();
		}

		String result = _banktran(msg);

		MessageBean msgBeanEnd = new MessageBean(0, "交易结束");
		if (listener != null) {
			listener.setMsg(msgBeanEnd);
			listener.showMessage();
		}
		System.out.println(result);
		/****************************转码**************************************/
		byte[] bt = null;   
        // A null result makes getBytes throw NullPointerException, which is caught here and
        // rethrown with this message.
        try
        {   
            bt = result.getBytes("UTF-8");   
        }
        catch (Exception ex)
        {
            throw new Exception("charset is not utf-8");
        }
        if (null == bt)
        {
            throw new Exception("string bytes is null");
        }
        // The round trip through gb2312 replaces any character that charset cannot encode.
        String srcStr = new String(URLEncoder.encode(result, "gb2312"));
        result = URLDecoder.decode(srcStr, "gb2312");
      
		System.out.println(result);
		msg = result;
		// All offsets below count gb2312 bytes, not characters. The reply must encode to at least
		// 1107 bytes, where the last field ends, or slicing throws.
		bt = msg.getBytes("gb2312");
		msg =new String(bt,0,2,"gb2312").trim();
		res.PutValue("RejCode",msg.trim());
		msg =new String(bt,60,60,"gb2312"); //原因说明-60  拒绝原因 60
		res.PutValue("RejCodeExplain",msg.trim());
		msg =new String(bt,48,12,"gb2312");//金額 -12  交易金额
		res.PutValue("Amount",msg.trim());
		msg =new String(bt,42,6,"gb2312");//流水号-6  POS流水号
		res.PutValue("PosTraceNumber",msg.trim());
		msg =new String(bt,38,4,"gb2312");//有效期-4  卡片有效期
		res.PutValue("ExpireDate",msg.trim());
		msg =new String(bt,196,6,"gb2312");//批次号-6 批次号
		res.PutValue("BatchNumber",msg.trim());
		msg =new String(bt,173,15,"gb2312");//商戶号-15 商户号
		res.PutValue("MerchantNumber",msg.trim());
		msg =new String(bt,236,100,"gb2312");//商戶名-100 商户名
		res.PutValue("MerchantName",msg.trim());
		msg =new String(bt,188,8,"gb2312");//终端号-8 终端号
		res.PutValue("TerminalNumber",msg.trim());
		msg =new String(bt,214,12,"gb2312");//主系统流水号-12   主系统流水号
		res.PutValue("HostSerialNumber",msg.trim());
		msg =new String(bt,208,6,"gb2312");//获授权号-6  授权号
		res.PutValue("AuthNumber",msg.trim());
		msg =new String(bt,226,4,"gb2312");//主系统日期-4  原主系统流水日期
		// Only four date characters come back, so the year read before the native call is put in
		// front of them.
		res.PutValue("TransDate",calendarString.get(Calendar.YEAR)+msg.trim());
		msg =new String(bt,230,6,"gb2312");//主系统时间-6  原主系统流水时间
		res.PutValue("TransTime",msg.trim());
		msg =new String(bt,6,32,"gb2312");//卡号-32  刷卡数据或输入的卡号
		res.PutValue("CardNumber",msg.trim());
		msg =new String(bt,123,50,"gb2312");//返回主密钥Key-50   返回的主密钥Key
		res.PutValue("Keyvalue",msg.trim());
		// TransCheck, OldTraceNumber and TransType are echoed from the request, not read from the
		// reply.
		res.PutValue("TransCheck", TransCheck.trim());
		msg =new String(bt,850,12,"gb2312");//tips-12
		res.PutValue("Tips",msg.trim());
		msg =new String(bt,862,12,"gb2312");//total-12
		res.PutValue("Total",msg.trim());
		msg =new String(bt,874,12,"gb2312");//Balance-12
		res.PutValue("BalanceAmount",msg.trim());
		res.PutValue("OldTraceNumber", OldTraceNumber.trim());
		msg =new String(bt,987,60,"gb2312");//emvcardno-60
		res.PutValue("IssNumber",msg.trim());
		msg =new String(bt,886,100,"gb2312");//emvcardname-100
		res.PutValue("IssName",msg.trim());
		res.PutValue("TransType", TransType.trim());
		msg =new String(bt,336,512,"gb2312");//显示信息-512
		res.PutValue("Memo",msg.trim());
		msg =new String(bt,986,1,"gb2312");//是否为离线记录信息-1
		res.PutValue("IsOffline",msg.trim());
		msg =new String(bt,1047,60,"gb2312");//收单机构号-60
		res.PutValue("acqNumber",msg.trim());
		System.out.println("1111" + " + " + "1111" + " " +res.GetValue("RejCode") );
		return 0;

	}

}
