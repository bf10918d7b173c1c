/*
 * Creates one SocialServiceUtil on the first getInstant call, under the class lock so two threads
 * can't each make one; that instance fetches the Umeng service once, when constructed, for
 * PlatConstant.LOGIN_STRING.
 */
package com.selneren.framework.common;

import com.selneren.framework.share.PlatConstant;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * Holds the one Umeng social service that sign-in and sharing use.
 */
public class SocialServiceUtil {
	private static SocialServiceUtil instance;
	private final UMSocialService umSocialService = UMServiceFactory.getUMSocialService(PlatConstant.LOGIN_STRING);

	public static synchronized SocialServiceUtil getInstant() {
		if (instance == null) {
			instance = new SocialServiceUtil();
		}
		return instance;
	}

	public UMSocialService getUmSocialService() {
		return umSocialService;
	}
}
