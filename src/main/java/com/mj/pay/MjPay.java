/*
 * Builds a fixed catalogue of PayBean items, selects the DX payment backend and routes purchase
 * and lifecycle calls to a PayDx that is created on demand. The constructor fills payBeans and
 * forces PayConfig.PayType to DX. Unless PayConfig.ispay is set, it also creates the backend and
 * runs a one-time install task guarded by a stored flag. Pay stores the item in the static
 * CURRENTPAYBEAN before delegating, because PayDx reads the item from there rather than from a
 * parameter.
 */
package com.mj.pay;

import android.app.Activity;

import com.mj.log.AppTask;
import com.mj.log.AppUtils;

import java.util.ArrayList;

public class MjPay {
	private PayDx d_paySDK;
	private Activity gContext;
	/**
	 * Shared with PayDx, which reads the price, name and alias of the item being bought from here;
	 * Pay sets it before every SDK call.
	 */
	public static PayBean CURRENTPAYBEAN;
	private AppUtils mAppUtils;
	private AppTask mConnectNetTask;
	private static final String TAG = "MjPay";
	public ArrayList<PayBean> payBeans = new ArrayList<PayBean>();
	public PayBean payBean1, payBean2, payBean3, payBean4, payBean5, payBean6,
			payBean8, payBean9, payBean12, payBean13, payBean14, payBean10,
			payBean11,payBean7;

	public MjPay(Activity context) {
		gContext = context;
		// A new instance always starts with an empty list, so the catalogue is rebuilt on every
		// construction.
		if (payBeans.isEmpty()) {
			payBean1 = new PayBean("0", "鲜果盛宴", "6", "放出水果加农，开启鲜果盛宴",
					"002", "5143263", "001", "001");
			payBean2 = new PayBean("1", "时间沙漏", "6", "冲关迫在眉睫，开启时间沙漏",
					"003", "5143264", "002", "002");
			payBean3 = new PayBean("2", "水果刀", "10", "装备水果刀，获取积分激增20%，永久使用",
					"015", "5143265", "013", "003");
			payBean4 = new PayBean("3", "弹簧刀", "10",
					"装备弹簧刀，让你酣畅淋漓的挥刀，不再受到炸弹的困扰。永久使用", "016", "5143266", "014",
					"004");
			payBean5 = new PayBean("4", "复活", "8", "复活再战，再接再励", "006", "5143267",
					"005", "005");
			payBean6 = new PayBean("5", "双倍积分", "6", "开启双倍积分", "007", "5143268",
					"006", "006");
			payBean8 = new PayBean("7", "登录奖励", "6", "获得登录大礼包", "008", "5143269",
					"007", "007");
			payBean9 = new PayBean("8", "暂停弹窗", "8", "再接再厉，获得神秘礼包", "009",
					"5143270", "008", "008");
			payBean12 = new PayBean("11", "开启所有关卡", "12",
					"解除全部关卡限制，开启极致鲜爽体验", "017", "5143272", "015", "010");

			payBean13 = new PayBean("12", "礼包", "10", "获取所有奖励", "018", "514327",
					"016", "012");
			payBean14 = new PayBean("13", "神秘礼包", "1", "神秘礼包来袭", "014", "",
					"", "011");

			payBean10 = new PayBean("9", "礼包", "16",
					"鲜果盛宴*5、时间沙漏*5、复活*5，永久使用水果刀、弹簧刀", "010", "5143271",
					"009", "009");
			payBean11 = new PayBean("10", "newUserHelp", "8",
					"同时切开3个以上水果，可以获得连切的额外加分", "010", "", "", "");
			
			payBean7 = new PayBean("6", "exitDialog", "6",
					"要切的水果都堆成山了，再切一会吧，获得神秘礼包", "008", "",
					"", "");


			// Entries are added in the order of their first constructor argument, "0" to "13", so
			// payBean7 sits between payBean6 and payBean8.
			payBeans.add(payBean1);
			payBeans.add(payBean2);
			payBeans.add(payBean3);
			payBeans.add(payBean4);
			payBeans.add(payBean5);
			payBeans.add(payBean6);
			payBeans.add(payBean7);
			payBeans.add(payBean8);
			payBeans.add(payBean9);
			payBeans.add(payBean10);
			payBeans.add(payBean11);
			payBeans.add(payBean12);
			payBeans.add(payBean13);
			payBeans.add(payBean14);

		}
		PayConfig.PayType = PayConfig.DX;
		// With ispay set, no backend is created here and no install task runs; Pay then reports
		// success without touching the SDK.
		if (!PayConfig.ispay) {
			initPay();
		}
	}

	private void initPay() {
		switch (PayConfig.PayType) {
		case PayConfig.DX:// 电信
			d_paySDK = new PayDx(gContext);
			break;

		default:
			d_paySDK = new PayDx(gContext);
			break;
		}
		firstInstall();

	}

	/**
	 * 启动安装任务
	 * 
	 * */
	public void initInstall() {
		mConnectNetTask = new AppTask(gContext, 3,
				"qsg_install");
		mConnectNetTask.execute("");

	}

	/**
	 * 第一次安装联网
	 * 
	 * */
	private void firstInstall() {
		AppUtils appUtils = new AppUtils(gContext);
		if (!appUtils.getBooleanValueFromSp("first_install")) {
			initInstall();
			// The flag is written only after the task has been started, so later constructions
			// skip initInstall.
			appUtils.commit("first_install", true);
		}
	}

	public void Pay(PayBean payBean, IPayListener payinfo) {
		CURRENTPAYBEAN = payBean;

		// ispay short-circuits to an immediate success callback carrying the stored item.
		if (PayConfig.ispay) {
			payinfo.paySuccess(MjPay.CURRENTPAYBEAN);
		} else {
				Pay(PayConfig.PayType, null, payinfo);
		}

	}

	public void Pay(int PayType, String wperror, IPayListener payinfo) {

		switch (PayType) {

		case PayConfig.DX:// 电信
			// Created on demand because initPay is skipped when ispay was true at construction.
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.pay(payinfo);
			break;
		default:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.pay(payinfo);
			break;
		}

	}
	public PayBean getPayBeanByPayID(int ID)
	{
		for(int i=0;i<payBeans.size();i++)
		{
			PayBean payBean=payBeans.get(i);
			// Compares against the decimal text of ID, e.g. 6 becomes "6". The first entry whose
			// getPayID equals it is returned, or null when none does.
			if(payBean.getPayID().equals(ID+""))
			{
				return payBean;
			}
		}
		return null;
	}

	public void payOnResume() {
		switch (PayConfig.PayType) {

		case PayConfig.DX:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.payOnResume();
			break;
		default:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.payOnResume();
			break;
		}

	}

	public void payOnPause() {
		switch (PayConfig.PayType) {
		case PayConfig.DX:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.payOnPause();

			break;
		default:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.payOnPause();
	
			break;
		}

	}
}
