/*
 * Wraps the private SharedPreferences file mj_log for boolean flags: a key never written reads as
 * false, and commit writes synchronously, so the value is stored when it returns.
 */
package com.mj.log;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储
 * 
 */
public class AppUtils {
	private static final String SP_NAME = "mj_log";
	private SharedPreferences mSp;

	public AppUtils(Context context) {
		mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public boolean getBooleanValueFromSp(String key) {
		return mSp.getBoolean(key, false);
	}

	public void commit(String key, boolean value) {
		mSp.edit().putBoolean(key, value).commit();
	}
}
