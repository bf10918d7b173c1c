/*
 * Turns a PLAT_FORM index and a ShareContentBean into a share through one UMSocialService.
 * shareContentByFlatForm maps the index to a SHARE_MEDIA value, registers that platform's handler
 * with keys from PlatConstant, and then builds and posts the platform content. For the four
 * network platforms, the content is set on the service and postShare then sends what was set last.
 * SMS instead opens the messaging screen and returns early. A single lazily created instance owns
 * the service it fetches when it is constructed.
 */
package com.selneren.framework.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.selneren.framework.R;
import com.selneren.framework.common.SocialServiceUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.a.a;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.File;

import cn.trinea.android.common.util.k;

import org.apache.http.util.EncodingUtils;

public class ShareContentUtil {
    private ShareContentUtil(){
        super();
    }
    private static ShareContentUtil shareContent;
    /**
     * Fetched once, when the singleton is built, so every share goes through this same service.
     */
    private UMSocialService umSocialService=SocialServiceUtil.getInstant().getUmSocialService();
    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static ShareContentUtil getShareContent(){
        if(shareContent==null){
            shareContent= new ShareContentUtil();
        }
        return shareContent;
    }


    /**
     * Runs on every share, so a handler is registered again each time. The WEIXIN_CIRCLE branch
     * matches WEIXIN except for the a(true) call before addToSocialSDK. SINA sets its handler on
     * the service config instead of calling addToSocialSDK. QQ ignores the passed keys and uses
     * the QQ id and key getters instead. SMS has no branch, so nothing is registered for it.
     */
    private void addToShareList(Activity ac,SHARE_MEDIA sHARE_MEDIA,String shareAppkey,String appSecretkey) {
        if (sHARE_MEDIA == SHARE_MEDIA.WEIXIN) {
            a wxSsoHandler = new a(ac,shareAppkey,appSecretkey);
            wxSsoHandler.addToSocialSDK();
        } 
        
        else if (sHARE_MEDIA == SHARE_MEDIA.WEIXIN_CIRCLE) {
            a wxCircleHandler = new a(ac,shareAppkey,appSecretkey);
            wxCircleHandler.a(true);
            wxCircleHandler.addToSocialSDK();
            
        } 
        
        
        else if(sHARE_MEDIA == SHARE_MEDIA.SINA){
            SinaSsoHandler sinaSsoHandler=new SinaSsoHandler(ac);
            umSocialService.getConfig().setSsoHandler(sinaSsoHandler);
        }

        else if(sHARE_MEDIA == SHARE_MEDIA.QQ){
       	 UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(ac,PlatConstant.getQQAppId(),PlatConstant.getQQAppKey());
            qqSsoHandler.addToSocialSDK();
        }
        
    }


    private void shareContent(Activity ac,SHARE_MEDIA sHARE_MEDIA,ShareContentBean bean) {
    	// Built before the platform check, so SMS computes it too. A null result leaves the
    	// platform content with no media.
    	UMImage umImage= getUMImage(ac, bean.getImage());
        if (sHARE_MEDIA == SHARE_MEDIA.WEIXIN) {
        	WeiXinShareContent weixinContent = new WeiXinShareContent();
             weixinContent.setTitle(bean.getTitle());
             weixinContent.setShareContent(bean.getContent());
             // The target URL must be non-null for all four network platforms, or getBytes throws
             // a NullPointerException.
             weixinContent.setTargetUrl(EncodingUtils.getString(bean.getTargetURL().getBytes(), "utf-8"));


        
           if(umImage != null){
        	   weixinContent.setShareMedia(umImage);
           }
            umSocialService.setShareMedia(weixinContent);
        } 
        
        else if (sHARE_MEDIA == SHARE_MEDIA.WEIXIN_CIRCLE) {
        	// 设置朋友圈分享的内容
        	CircleShareContent circleMedia = new CircleShareContent();
            circleMedia.setTitle(bean.getTitle());
            circleMedia.setShareContent(bean.getContent());
            circleMedia.setTargetUrl(EncodingUtils.getString(bean.getTargetURL().getBytes(), "utf-8"));

            if(umImage != null){
         	   circleMedia.setShareMedia(umImage);
            }
            umSocialService.setShareMedia(circleMedia);
        } 
        
        else if(sHARE_MEDIA == SHARE_MEDIA.SINA){
        	SinaShareContent sinaContent = new SinaShareContent();
            sinaContent.setTitle(bean.getTitle());
            sinaContent.setShareContent(bean.getContent());
            sinaContent.setTargetUrl(EncodingUtils.getString(bean.getTargetURL().getBytes(), "utf-8"));

           if(umImage != null){
        	   sinaContent.setShareMedia(umImage);
           }
            umSocialService.setShareMedia(sinaContent); 
        }

        else if(sHARE_MEDIA == SHARE_MEDIA.QQ){
        	QQShareContent qqShareContent = new QQShareContent();
            // 设置分享内容
        	qqShareContent.setTitle(bean.getTitle());
        	qqShareContent.setShareContent(bean.getContent());
            //设置点击分享内容的跳转链接
        	qqShareContent.setTargetUrl(EncodingUtils.getString(bean.getTargetURL().getBytes(), "utf-8"));

            if(umImage != null){
            	qqShareContent.setShareMedia(umImage);
            }
            umSocialService.setShareMedia(qqShareContent);
        }
        
        
        else if(sHARE_MEDIA==SHARE_MEDIA.SMS){
        	// SMS skips postShare. It sends only the content as the message body, with no title,
        	// link or image. The outcome returns to the activity under RES_SEND_SMS.
        	Intent share_intent=new Intent();
        	share_intent.setAction(Intent.ACTION_VIEW);
        	share_intent.putExtra("sms_body", bean.getContent());
        	share_intent.setType("vnd.android-dir/mms-sms");
        	ac.startActivityForResult(share_intent,PlatConstant.RES_SEND_SMS);
        	return;
        }

        
        // Posts the content last passed to setShareMedia. The user is told the outcome: status 200
        // is a share made, any other one a share that did not happen.
        umSocialService.postShare(ac, sHARE_MEDIA, new SnsPostListener() {

			@Override
			public void onStart() {
				 // This only logs, at error level under the ZHD tag.
				 Log.e("ZHD", "onStart");
			}

			@Override
			public void onComplete(SHARE_MEDIA arg0, int arg1, SocializeEntity arg2) {
				 Log.e("ZHD", "onComplete");
				 k.a(ac.getApplicationContext(), arg1 == 200 ? "分享成功" : "分享已取消");
			}
		});
    }
    
    //如果不传，使用本地的默认插图
    private UMImage getUMImage(Context mContext,Object object){
    	// The type checks run in order. An Integer goes to the same constructor that the default
    	// logo uses with R.drawable. Any other type, such as a Long, leaves the result null, so no
    	// image is attached.
    	UMImage umImage=null;

    	if(object==null || "".equals(object) ){
    		umImage= new UMImage(mContext, R.drawable.ic_rect_logo);
    	}else{
    		if (object instanceof Bitmap){
    			umImage= new UMImage(mContext, (Bitmap) object);
    		}else if (object instanceof String) {
    			umImage=new UMImage(mContext, (String)object);
    		}else if(object instanceof File){
    			umImage=new UMImage(mContext, (File)object);
    		}else if(object instanceof Integer){
    			umImage=new UMImage(mContext, (Integer)object);
    		}
    	}
    	return umImage;
    }

    /**
     * flatform must be between 0 and 4 because it indexes shareMedias directly; 5 throws
     * ArrayIndexOutOfBoundsException. Example: 1 selects WEIXIN, which is registered with
     * getShareAppKey and getShareAppSecret and then shared. Registration comes first so the
     * handler exists by the time postShare runs.
     */
    public void shareContentByFlatForm(final Activity ac ,int flatform, ShareContentBean bean){
    	SHARE_MEDIA share_media=PlatConstant.shareMedias[flatform];

        addToShareList(ac,share_media, PlatConstant.getShareAppKey(),PlatConstant.getShareAppSecret());
        shareContent(ac,share_media,bean);
    }

}
