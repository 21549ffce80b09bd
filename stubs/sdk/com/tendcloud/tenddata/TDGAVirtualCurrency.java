/*
 * Stand-in for TalkingData's game analytics SDK, which no registry serves. It sends nothing:
 * each call writes one line to the log with what it was given. See the README.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	private static final String TAG = "TDGAVirtualCurrency";

	public static void onChargeRequest(String orderId, String iapId,
			double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		// Only logs its arguments; the real SDK records them as analytics events.
		Log.i(TAG, "onChargeRequest order=" + orderId + " item=" + iapId
				+ " price=" + currencyAmount + " " + currencyType
				+ " virtual=" + virtualCurrencyAmount + " via=" + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TAG, "onChargeSuccess order=" + orderId);
	}
}
