package com.dev.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dev.listener.HttpCallback;
import com.dev.listener.ImageLoadCallback;
import com.selneren.jsonbean.RequestBean;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's one Volley queue: requests with a tag and a retry policy, the replies kept as cache
 * files, and images loaded into ImageViews. The subclass (ApiRequester) writes the requests.
 */
public abstract class ImageManager {

	/**
	 * The system property that sends every ".../api3/android" request, every ".../appwap/" page
	 * (BaseWebView) and the terms page (UserDealActivity), whatever host the code names, to the
	 * backend at this address (e.g. "http://127.0.0.1:8080"). Unset, the URLs go out as written.
	 */
	public static final String BACKEND_URL = "backend.url";
	private static final Pattern API_URL = Pattern.compile("https?://[^/]+(/api3/android.*|/appwap/.*|/20151112/index\\.html)");

	/** The folder of the reply cache files, ending in a separator; set by the first ImageManager. */
	public static String cacheDir = "";

	private final RequestQueue requestQueue;
	private final ImageLoader imageLoader;
	private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	private RetryPolicy retryPolicy = new DefaultRetryPolicy();

	public ImageManager(Context context) {
		cacheDir = context.getCacheDir().getAbsolutePath() + File.separator + "api" + File.separator;
		requestQueue = Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
			@Override
			public String rewriteUrl(String url) {
				return backendUrl(url);
			}
		}));
		imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return bitmaps.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				bitmaps.put(url, bitmap);
			}
		});
	}

	/** The url, or the same path on the backend that the BACKEND_URL property names. */
	public static String backendUrl(String url) {
		String backend = System.getProperty(BACKEND_URL);
		if (backend == null || backend.length() == 0) {
			return url;
		}
		Matcher api = API_URL.matcher(url);
		return api.matches() ? backend + api.group(1) : url;
	}

	public abstract void requestData(String url, String tag, RequestBean bean, HttpCallback callback);

	public void request(String url, String tag, RequestBean bean, HttpCallback callback) {
		requestData(url, tag, bean, callback);
	}

	public void post(String url, String tag, RequestBean bean, HttpCallback callback) {
		requestData(url, tag, bean, callback);
	}

	public void sendRequest(String url, String tag, RequestBean bean, HttpCallback callback) {
		requestData(url, tag, bean, callback);
	}

	/** The same request for a caller that takes the reply through afinal's callback. */
	public void post(String url, String tag, RequestBean bean, final AjaxCallBack<Object> callBack) {
		requestData(url, tag, bean, new HttpCallback() {
			@Override
			public void onSuccess(String result) {
				callBack.onSuccess(result);
			}

			@Override
			public void onFailure(VolleyError error) {
				callBack.onFailure(error, error.networkResponse == null ? 0 : error.networkResponse.statusCode,
						error.getMessage());
			}
		});
	}

	/** A form POST of params; the reply body goes to callback as it is. */
	public void postString(String url, String tag, final HashMap<String, String> params, final HttpCallback callback) {
		StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				callback.onSuccess(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onFailure(error);
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		};
		request.setTag(tag);
		addRequest(request);
	}

	public void addRequest(Request<?> request) {
		request.setRetryPolicy(retryPolicy);
		requestQueue.add(request);
	}

	public void setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
		retryPolicy = new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier);
	}

	public void cancelAll(String tag) {
		requestQueue.cancelAll(tag);
	}

	public void cancelRequests(String tag) {
		cancelAll(tag);
	}

	public void cancelRequest(String tag) {
		cancelAll(tag);
	}

	/** The text of a cache file; "" when there is none. */
	public static String readCacheFile(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return "";
		}
		try {
			InputStream in = new FileInputStream(file);
			try {
				return new String(readAll(in), "UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return "";
		}
	}

	public static void writeCacheFile(String path, String text) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(text.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public abstract String getCookieName();

	public abstract String getSessionId();

	/** "PHPSESSID=": what stands before the session id in a cookie. */
	public String getCookiePrefix() {
		return getCookieName();
	}

	public String getCookieValue() {
		return getSessionId();
	}

	public void loadImage(String url, ImageView view) {
		loadImage(url, view, 0);
	}

	/** Shows placeholder while the image loads and where it can't be had. */
	public void loadImage(String url, ImageView view, int placeholder) {
		if (url == null || url.length() == 0) {
			view.setImageResource(placeholder);
			return;
		}
		imageLoader.get(url, ImageLoader.getImageListener(view, placeholder, placeholder));
	}

	/** Hands the loaded bitmap to callback; with no callback it goes into view. */
	public void loadImage(String url, final ImageView view, final ImageLoadCallback callback) {
		if (url == null || url.length() == 0) {
			return;
		}
		imageLoader.get(url, new ImageLoader.ImageListener() {
			@Override
			public void onResponse(ImageLoader.ImageContainer container, boolean immediate) {
				Bitmap bitmap = container.getBitmap();
				if (bitmap == null) {
					return;
				}
				if (callback != null) {
					callback.onLoaded(bitmap);
				} else {
					view.setImageBitmap(bitmap);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
	}

	public void displayImage(String url, ImageView view) {
		loadImage(url, view);
	}

	/** The image at url, loaded on the calling thread (not the main one); null where it can't be had. */
	public Bitmap loadBitmap(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		Bitmap bitmap = bitmaps.get(url);
		if (bitmap != null) {
			return bitmap;
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				byte[] data = readAll(connection.getInputStream());
				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
		if (bitmap != null) {
			bitmaps.put(url, bitmap);
		}
		return bitmap;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
