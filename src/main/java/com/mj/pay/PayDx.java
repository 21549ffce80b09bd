/*
 * Sends purchases to the EgamePay SDK and reports each charge to TDGAVirtualCurrency. It acts as
 * its own EgamePayListener, so the SDK callbacks become PayResult calls.
 */
package com.mj.pay;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.HashMap;
import java.util.Map;

public class PayDx extends PayBase implements EgamePayListener {

	private Activity context;
	public String orderID;

	public PayDx(Activity gContext) {
		super(gContext);
		this.context = gContext;
		EgamePay.init(context);
	}

	@Override
	public void pay(IPayListener payinfo) {
		// The order id is the current time in milliseconds as text; paySuccess reports whichever
		// id the latest pay call stored.
		orderID =System.currentTimeMillis()+"";// 订单Id
		// payPrice must be integer text, e.g. "6" gives 6; anything else makes Integer.valueOf
		// throw before the SDK is called.
		int price = Integer.valueOf(MjPay.CURRENTPAYBEAN.payPrice);
		TDGAVirtualCurrency.onChargeRequest(orderID,
				MjPay.CURRENTPAYBEAN.payName, price, "CNY", 1,"ayx");
		// Stored before EgamePay.pay so the callbacks below can reach it through PayResult.
		this.iPayListener = payinfo;
		Map<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", MjPay.CURRENTPAYBEAN
				.getPayIDForReserved1());
		EgamePay.pay(context, params, this);

	}

	/**
	 * 支付失败
	 */
	@Override
	public void payFailed(Map<String, String> params, int errorInt) {
		PayResult(false, "Error_dx=" + errorInt);
	}

	/**
	 * 取消支付
	 */

	@Override
	public void payCancel(Map<String, String> params) {
		PayResult(false, "Cancel_dx");
	}

	/**
	 * 支付成功
	 */

	@Override
	public void paySuccess(Map<String, String> params) {
		TDGAVirtualCurrency.onChargeSuccess(orderID);
		PayResult(true, "Success_dx");
	}

	@Override
	public void payOnDestroy() {

	}

	@Override
	public void payOnResume() {

	}

	@Override
	public void payOnPause() {

	}
}
