/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that speaks
 * its envelope (form field data = Base64 of TripleDes of the request JSON; reply Base64 of
 * TripleDes of {status,msg,data}; session cookie PHPSESSID) and answers the request keys from an
 * in-memory store loaded from seed.json beside it. It also serves a plain placeholder image for
 * every image URL of the seed data, an uploaded avatar at the URL answered for it, and the web
 * pages of the events and banners (Pages); other page URLs get a plain page.
 *
 * Start: in-process through BackendServer.start(port) (0 takes a free port), or
 * "java standin.BackendServer [port]". Point the app at it with -Dbackend.url=<url()>.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import javax.imageio.ImageIO;

public class BackendServer {

	static final Logger LOG = Logger.getLogger("standin");

	/** The key and IV of the envelope, as the app's TripleDesCipher has them. */
	static final String ENVELOPE_KEY = "REPLACE_WITH_24CHAR_KEY1";
	/** The key the app encrypts the stored uid with for relogin (TripleDesCipher.encryptQuietly). */
	static final String RELOGIN_KEY = "REPLACE_WITH_24CHAR_KEY2";
	private static final String IV = "01234567";
	private static final String COOKIE = "PHPSESSID";

	private final HttpServer http;
	private final Store store;
	private final Api api;
	private final Pages pages;
	private final byte[] placeholder;

	private BackendServer(HttpServer http, File seed) throws IOException {
		this.http = http;
		this.store = new Store(seed, url());
		this.api = new Api(store);
		this.pages = new Pages(store);
		this.placeholder = placeholderImage();
		http.createContext("/api3/android", this::answerApi);
		http.createContext("/images/", this::answerImage);
		http.createContext("/pages/", this::answerPage);
		http.createContext("/appwap/", this::answerPage);
		http.createContext(Pages.TERMS_PAGE, this::answerPage);
	}

	/** Starts the server on 127.0.0.1:port (0 for a free one) with the seed data beside it. */
	public static BackendServer start(int port) throws IOException {
		return start(port, new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
	}

	public static BackendServer start(int port, File seed) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		BackendServer server = new BackendServer(http, seed);
		http.start();
		LOG.info("backend stand-in at " + server.url());
		return server;
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("backend stand-in at " + server.url() + " (run the app with -Dbackend.url=" + server.url() + ")");
	}

	private void answerApi(HttpExchange exchange) throws IOException {
		Store.Session session = store.session(cookie(exchange));
		JSONObject reply = new JSONObject(true);
		JSONObject data = new JSONObject(true);
		try {
			JSONObject request = JSON.parseObject(decrypt(formField(read(exchange.getRequestBody()), "data"), ENVELOPE_KEY));
			LOG.info("request " + request.keySet() + (session.user == null ? "" : " from " + session.user.getString("uid")));
			for (Map.Entry<String, Object> entry : request.entrySet()) {
				if (!"channelname".equals(entry.getKey())) {
					call(entry.getKey(), (JSONObject) JSON.toJSON(entry.getValue()), new Api.Call(session, data));
				}
			}
			reply.put("status", "1");
			reply.put("msg", "");
		} catch (Failure failure) {
			reply.put("status", failure.status);
			reply.put("msg", failure.getMessage());
			data.clear();
		} catch (RuntimeException | java.security.GeneralSecurityException e) {
			reply.put("status", "0");
			reply.put("msg", "bad request: " + e);
			data.clear();
		}
		reply.put("data", data);
		if (session.isNew) {
			exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session.id + "; path=/");
		}
		String json = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
		send(exchange, 200, "text/plain; charset=utf-8", encrypt(json, ENVELOPE_KEY).getBytes(StandardCharsets.UTF_8));
	}

	/** Runs the Api method named after the key; an unknown key is refused. */
	private void call(String key, JSONObject request, Api.Call call) {
		Method method;
		try {
			method = Api.class.getMethod(key.replace('-', '_'), JSONObject.class, Api.Call.class);
		} catch (NoSuchMethodException e) {
			throw new Failure("no such request: " + key);
		}
		try {
			synchronized (store) {
				method.invoke(api, request == null ? new JSONObject() : request, call);
			}
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private void answerImage(HttpExchange exchange) throws IOException {
		byte[] upload = store.uploads.get(exchange.getRequestURI().getPath());
		send(exchange, 200, "image/png", upload != null ? upload : placeholder);
	}

	/** A page as the user of the request's session sees it. */
	private void answerPage(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String page;
		synchronized (store) {
			Store.Session session = store.sessions.get(cookie(exchange));
			page = pages.page(path, session == null ? null : session.user);
		}
		if (page == null) {
			page = "<html><body><h1>" + path + "</h1></body></html>";
		}
		send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	private static String cookie(HttpExchange exchange) {
		String header = exchange.getRequestHeaders().getFirst("Cookie");
		if (header == null) {
			return null;
		}
		for (String part : header.split(";")) {
			String[] pair = part.trim().split("=", 2);
			if (pair.length == 2 && COOKIE.equals(pair[0])) {
				return pair[1];
			}
		}
		return null;
	}

	private static String formField(String body, String name) throws IOException {
		for (String pair : body.split("&")) {
			int at = pair.indexOf('=');
			if (at > 0 && name.equals(URLDecoder.decode(pair.substring(0, at), "UTF-8"))) {
				return URLDecoder.decode(pair.substring(at + 1), "UTF-8");
			}
		}
		throw new Failure("no form field " + name);
	}

	/** The app's Base64 has a space after every 60 characters: whitespace is dropped before decoding. */
	static String decrypt(String base64, String key) throws java.security.GeneralSecurityException {
		byte[] bytes = Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
		return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(bytes), StandardCharsets.UTF_8);
	}

	static String encrypt(String text, String key) {
		try {
			return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Cipher cipher(int mode, String key) throws java.security.GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8))),
				new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
		return cipher;
	}

	private static byte[] placeholderImage() throws IOException {
		BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0x9E9E9E));
		g.fillRect(0, 0, 120, 160);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
