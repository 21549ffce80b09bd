/*
 * Sends one install report on a background thread: a GET to the static LOG_URL with the
 * constructor's type and name as the query, 5-second connect and read timeouts, and no retry. Any
 * IOException, a malformed URL included, only logs a warning.
 */
package com.mj.log;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 联网上报安装日志
 * 
 */
public class AppTask extends AsyncTask<String, Void, Void> {
	/**
	 * 安装日志服务器地址
	 */
	public static String LOG_URL = "http://localhost:8080/install";
	private static final String TAG = "AppTask";
	private int mType;
	private String mName;

	public AppTask(Context context, int type, String name) {
		mType = type;
		mName = name;
	}

	/**
	 * 上报一次，服务器连不上就放弃
	 */
	@Override
	protected Void doInBackground(String... params) {
		try {
			// Only name needs encoding, since type is an int; type 3 with name qsg_install gives
			// ?type=3&name=qsg_install.
			URL url = new URL(LOG_URL + "?type=" + mType + "&name="
					+ URLEncoder.encode(mName, "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			try {
				// Reading the status code makes the request go out; the body is never read.
				conn.getResponseCode();
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			Log.w(TAG, "install report not sent: " + e);
		}
		return null;
	}
}
