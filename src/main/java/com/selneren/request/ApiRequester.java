/*
 * Posts requests through the inherited queue, with the request bean encrypted into one data form
 * field, and keeps a session cookie across calls. requestData fills in channel and device details,
 * then either answers from a disk cache when offline or hands off to postString. postString's
 * CookieStringRequest sends the stored session and captures a new one from Set-Cookie.
 * ResponseHandler decrypts the reply and branches on its status, writing the data part to the
 * cache file that the offline path and ErrorResponseHandler read back. sessionId is shared by
 * every request made through one instance.
 */
package com.selneren.request;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import cn.trinea.android.common.util.j;
import cn.trinea.android.common.util.k;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.dev.imageloader.ImageManager;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.framework.Constants;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.UnpayOrderActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.Connect;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;
import com.selneren.util.TripleDesCipher;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ApiRequester extends ImageManager
{
  private final String successStatus = "1";
  private final String reloginStatus = "1001";
  private final String unpaidStatus="51019";
  /**
   * Empty means no session yet: no Cookie header is sent and requestData may attach device
   * details; it is set from Set-Cookie and reset by clearSession.
   */
  String sessionId = "";
  String cookieName = "PHPSESSID=";
  Context context2;

  public ApiRequester(Context context)
  {
    super(context);
    this.context2 = context;
    //超时时间10000，1次重连机会，10.0f的退让重连机制
    this.setRetryPolicy(10000, 1, 10.0f);
  }

  public void requestData(String url, String tag, RequestBean bean, final HttpCallback callback)
  {
    // The channel name is set on every call, overwriting any value already in the bean.
    bean.setChannelname(MovieBaseApplication.getChannelName());
    // Device details go only into requests made before a session exists, and only when the bean
    // has none; the screen string is width and height joined by '*', for example 1080*1920.
    if("".equals(sessionId) && bean.getConnect() == null){
        Connect connect = new Connect();
        connect.setOs(Build.VERSION.RELEASE);
        connect.setScreen(DensityUtil.screenWidth + "*" + DensityUtil.screenHeight);
        connect.setV(DensityUtil.getAppVersion(context2));
        bean.setConnect(connect);
    }
    int netType = DensityUtil.getNetworkType(context2);
    // A result of -1 is treated as offline; the global flag is refreshed on every call.
    Constants.NETWORK_STATUS = netType != -1;
    if (netType == -1){
      k.a(context2, "您的网络不太给力，请稍后再试哦");
      // Same path that a successful response writes, so when offline the caller gets the data part
      // of the last success for this url and tag pair.
      String cacheDir = this.cacheDir + j.c(url + tag) + ".cache";
      String data = ApiRequester.readCacheFile(cacheDir);
      // Null or whitespace-only cache text counts as a miss and becomes a failure.
      if(data != null && !"".equals(data.trim())){
    	  callback.onSuccess(data);
      }else{
    	  callback.onFailure(new VolleyError("当前网络不可用,请稍候再试"));
      }
    } else{
	    HashMap<String, String> params = new HashMap();
	    try{
	      // If encryption or JSON conversion throws, the exception is only printed and the request
	      // is still posted without the data field.
	      params.put("data", TripleDesCipher.encrypt(JsonParser.toJson(bean)));
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    }
	    // Wrapping the callback makes every failure also go to the log.
	    this.postString(url, tag, params, new LoggingCallback(callback));
    }
  }

  @Override
  public void postString(String url, String tag, final HashMap<String, String> params, final HttpCallback callback)
  {
    StringRequest request = new CookieStringRequest(Request.Method.POST, url, 
    		
    		  new ResponseHandler(callback, url, tag)
    		 , new ErrorResponseHandler(url, tag, callback)
    		 
    		, params);
    

    // The tag lets Volley's queue find this request again, for example to cancel all requests that
    // share the tag.
    request.setTag(tag);
    super.addRequest(request);
  }

  class CookieStringRequest extends StringRequest {
	private  final HashMap bodyParams;
    public CookieStringRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, HashMap params) {
      super(method, url, listener, errorListener);
      bodyParams = params;
    }
    @Override
    public Map<String, String> getHeaders()
      throws AuthFailureError {
      // With a session, the returned map holds only the Cookie header rather than adding it to the
      // inherited headers.
      if ("".equals(sessionId)) {
        return super.getHeaders();
      }
      HashMap headers = new HashMap();
      headers.put("Cookie", cookieName + sessionId);
      return headers;
    }

    @Override
    protected Map<String, String> getParams() {
    	return bodyParams;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response)
    {
      try {
        Map responseHeaders = response.headers;
        String rawCookies = (String)responseHeaders.get("Set-Cookie");

        //从Set-Cookie中取出会话ID
        if (rawCookies != null && !"".equals(rawCookies)) {
          // Example: for PHPSESSID=abc123; path=/ the name starts at 0 and "; path=" at 16, so
          // substring(10, 16) gives abc123; if either part is missing, the old session is kept.
          int start = rawCookies.indexOf(cookieName);
          int end = rawCookies.indexOf("; path=", start);
          if (start >= 0 && end >= 0) {
            sessionId = rawCookies.substring(start + cookieName.length(), end);
          }
        }

        // The body is decoded as UTF-8 whatever charset the response declares.
        String result = new String(response.data, "UTF-8");
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
      }
      catch (UnsupportedEncodingException e) {
        return Response.error(new ParseError(e));
      }
    }
  }

  class ResponseHandler implements Response.Listener<String> {
    private final HttpCallback callback;
    private final String url;
    private final String tag;

    public ResponseHandler(HttpCallback callback, String url, String tag)
    {
      this.callback = callback;
      this.url = url;
      this.tag = tag;
    }

    @Override
	public void onResponse(String ret) {
	      if (this.callback == null) {
	        return;
	      }
	      try
	      {
	        String decriptString = TripleDesCipher.decrypt(ret);
	        String cacheString = cacheDir + j.c(url + tag) + ".cache";
	        JSONObject jObject = JSONObject.parseObject(decriptString);
	        // Only the data object is cached and passed on, not the status or msg fields; a status
	        // of 1 without data is reported as a failure carrying msg.
	        if ("1".equals(jObject.getString("status"))){
	          if (jObject.getJSONObject("data") != null){
	            String jsonString = jObject.getJSONObject("data").toJSONString();
	            ApiRequester.writeCacheFile(cacheString,jsonString);
	            this.callback.onSuccess(jsonString);
	          } else {
	            this.callback.onFailure(new VolleyError(jObject.getString("msg")));
	          }
	        } else if ("1001".equals(jObject.getString("status"))) {
	          // Status 1001 logs the user out and calls reLogin; on this path the callback gets
	          // neither onSuccess nor onFailure.
	          AppConfig.logout();
	          MovieBaseApplication.reLogin(MovieBaseApplication.curContext);
	        } else if(unpaidStatus.equals(jObject.getString("status"))){
	        	// The failure is delivered before the dialog is shown.
	        	this.callback.onFailure(new VolleyError(""));
	        	DialogUtil.showDialog(MovieBaseApplication.curContext, 0x00,"温馨提示", "您还有未完成的订单", "取消", "去查看", 
	        			new DialogButtonListener() {
							@Override
							public void onPositiveButtonClick() {
								//要跳到未支付订单页面
							    AppConfig.movieType = PageType.YongHu;
						        // The broadcast goes out first, and the order page is started 400
						        // ms later through a Handler on the current thread.
						        Intent intent = new Intent("jump_to_firstpage");
						        MovieBaseApplication.curContext.sendBroadcast(intent);
						        new Handler().postDelayed(new Runnable(){	
								    	@Override
										public void run() {
								        	Intent intent = new Intent(context2,UnpayOrderActivity.class);
								        	MovieBaseApplication.curContext.startActivity(intent);
										}
						        	}, 400);
							}
					
							@Override
							public void onNegativeButtonClick() {
								
							}
						});
	        }
	        else{
	        	//这里进行处理错误信息
	 	        this.callback.onFailure(new VolleyError(jObject.getString("msg")));
	        }
	        
	      }
	      catch (Exception e)
	      {
	    	// Any error in decrypting or parsing, including a reply that is not JSON, becomes a
	    	// failure carrying the exception message.
	    	String ec = e.getMessage();
	        e.printStackTrace();
	        this.callback.onFailure(new VolleyError(ec));
	      } 
	}

  }

  class ErrorResponseHandler implements Response.ErrorListener {
    private final String url;
    private final String tag;
    private final HttpCallback callback;

    public ErrorResponseHandler(String url, String tag, HttpCallback callback)
    {
      this.url = url;
      this.tag = tag;
      this.callback = callback;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
	      // Same cache path as in onResponse, so a server error can fall back to the last cached
	      // data for this url and tag.
	      String cacheDir = ApiRequester.this.cacheDir + j.c(url + tag) + ".cache";
	      String ret;
	      if ((error instanceof ServerError)) {
	        ret = ApiRequester.readCacheFile(cacheDir);
	        if (!"".equals(ret)){
	          k.a(context2, "服务器离家出走了。。");
	          this.callback.onSuccess(ret);
	        } else {
	          this.callback.onFailure(new VolleyError("服务器离家出走了。。"));
	        }
	      } else if ((error instanceof NoConnectionError)) {
	        // ret is fixed to empty here, so this branch always reports failure.
	        ret = "";
	        if (!"".equals(ret)){
	          k.a(context2, "当前网络不给力,请稍候再试");
	          this.callback.onSuccess(ret);
	        } else {
	          this.callback.onFailure(new VolleyError("当前网络不给力,请稍候再试"));
	        }
	      } else if (this.callback != null){
	        this.callback.onFailure(error);
	      }
	}

  }

  class LoggingCallback implements HttpCallback
  {
    private final HttpCallback callback;

    LoggingCallback(HttpCallback params) { this.callback = params; }

    @Override
	public void onFailure(VolleyError e) {
	      // The caller is notified before the failure is logged; successes are passed on without
	      // logging.
	      this.callback.onFailure(e);
	      Log.e("TAG", "失败返回数据:" + e);
	}

    @Override
	public void onSuccess(String s) {
	      this.callback.onSuccess(s);
	}
  }

  public String getCookieName()
  {
    return this.cookieName;
  }

  public String getSessionId()
  {
    return this.sessionId;
  }

  /**
   * After clearing, the next request sends no Cookie header, and requestData again attaches device
   * details to beans that lack them.
   */
  public void clearSession() {
    this.sessionId = "";
  }
}
