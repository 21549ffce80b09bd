/*
 * Holds global payment settings as static state: the selected backend code and the ispay flag that
 * lets purchases succeed without an SDK.
 */
package com.mj.pay;

/**
 * 支付配置
 * 
 * 
 */
public class PayConfig {
	public static final int MM = 1;
	public static final int WO = 2;
	public static final int DX = 3;
	public static int PayType = MM;
	public static boolean ispay = false;
	/**
	 * 获得计费点类型
	 * */
	public static String getChargeType() {
		String ChargeType = "";
		switch (PayType) {
		case MM:
			ChargeType = "MM";
			break;
		default:
			break;
		}
		return ChargeType;
	}

	public static String getErrorChargeType() {
		String ChargeType = "";
		switch (PayType) {
		case MM:
			ChargeType = "MM";
			break;
		default:
			break;
		}
		return ChargeType;
	}

	public static void ChangePaySDK(String sdkname) {
		// Only the exact text "MM" changes PayType; null, empty or any other name leaves it
		// unchanged.
		if (!(null == sdkname || "".equals(sdkname))) {
			
		if(sdkname.equals("MM")){
			
			PayType = MM;
		
		}
		
		}
	}
}
