/*
 * Opens an HTTP connection and returns its response stream for the caller to close, or null if any
 * step fails. Identity encoding keeps the logged length, in whole kilobytes, uncompressed.
 * saveFile is only logged, and nothing is written.
 */
package com.selneren.util;

import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class StreamDownloader {
	public static InputStream openStream(String address) {
		InputStream is;
		try {
			URL url = new URL(address);
			File saveFile = new File("/mnt/sdcard/test/"
					+ address.substring(address.lastIndexOf("/") + 1));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Accept-Encoding", "identity");
			conn.connect();
			int length = conn.getContentLength() / 1024;
			Log.i("log=\u037c\u01ac\ufffd\ufffd\u0421==>>",
					"======InputStream" + saveFile + "==" + length + "kb");
			is = conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
			is = null;
		}
		return is;
	}
}
