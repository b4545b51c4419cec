/*
 * Gives empty bodies for every IUiListener callback, so a subclass overrides only the ones it
 * needs.
 */
package com.gallafen.first.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * description：腾讯分享与登陆的接口回调，统一到此类，各自方法上做更改
 */
public class BaseUiListener implements IUiListener {

	@Override
	public void onComplete(Object response) {
	}

	/**
	 * Hook for a JSON result. It is empty here, and onComplete does not call it.
	 */
	protected void doComplete(JSONObject values) {

	}

	@Override
	public void onError(UiError e) {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onWarning(int code) {

	}
}
