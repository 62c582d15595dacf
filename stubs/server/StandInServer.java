// Stand-in for the app's servers, which can't be reached in tests: the ads server
// http://ads.example/cpic/ (init, adlist, content, downstat, pictures, pages, update check) and the
// feedback address http://203.0.113.10/cpic/useradvise.aspx. It works from Catalogue's small data.
// The app reaches it through the JVM proxy properties that start() sets, so requests arrive with
// absolute URLs and are answered by path, whatever host was asked. Test-only; binds 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.Catalogue.App;

public final class StandInServer {
	private static final String BASE = "http://ads.example/cpic/";
	private static final Pattern ICON = Pattern.compile("/cpic/pic/icon(\\d+)\\.png");
	private static final Pattern BANNER = Pattern.compile("/cpic/pic/banner(\\d+)\\.png");
	private static final Pattern SHOT = Pattern.compile("/cpic/pic/shot(\\d+)_([1-3])\\.png");
	private static final Pattern PAGE = Pattern.compile("/cpic/page(\\d+)\\.html");

	/** Answered by init.aspx: 1 shows the ads. */
	public volatile int display = 1;
	/** Answered by init.aspx: 1 asks the app to prompt for a rating. */
	public volatile int checkScore = 0;
	/** Answered by update.aspx. */
	public volatile int newestVersionCode = 1;
	public volatile String newestVersionName = "1.0";
	/** Result code useradvise.aspx answers for non-empty advice (0 makes the app see a failure). */
	public volatile int adviceResult = 1;
	/** Every non-empty advice received, as {content, appid}. */
	public final List<String[]> advice = Collections.synchronizedList(new ArrayList<>());

	private final Map<Integer, AtomicInteger> downloads = new ConcurrentHashMap<>();
	private final HttpServer http;
	private final ExecutorService pool;

	private StandInServer() throws IOException {
		InetAddress loopback = InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 });
		http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::handle);
	}

	/** Starts on 127.0.0.1 at a free port and points the JVM's HTTP proxy properties at it. */
	public static StandInServer start() {
		StandInServer s;
		try {
			s = new StandInServer();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		s.http.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.port()));
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** How many times downstat.aspx was asked for this app since start. */
	public int downloads(int appid) {
		AtomicInteger n = downloads.get(appid);
		return n == null ? 0 : n.get();
	}

	private int liveDowncount(App a) {
		return a.downcount() + downloads(a.appid());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
			Matcher m;
			switch (path) {
			case "/cpic/init.aspx" -> xml(ex, resultinfo(1, "ok") + "<display>" + display
					+ "</display><checkscore>" + checkScore + "</checkscore>");
			case "/cpic/adlist.aspx" -> adList(ex, q);
			case "/cpic/content.aspx" -> detail(ex, intParam(q, "appid", -1));
			case "/cpic/downstat.aspx" -> download(ex, intParam(q, "appid", -1));
			case "/cpic/update.aspx" -> xml(ex, resultinfo(1, "ok") + "<update><versioncode>"
					+ newestVersionCode + "</versioncode><versionname>" + esc(newestVersionName)
					+ "</versionname><url>" + BASE + "files/update.apk</url><remark>"
					+ esc("Version " + newestVersionName + " (" + newestVersionCode
							+ ") is available.<br>Clearer eye charts and fewer ads.")
					+ "</remark></update>");
			case "/cpic/files/update.apk" -> send(ex, 200, "application/vnd.android.package-archive",
					fileBytes(newestVersionCode, "update.apk version " + newestVersionCode));
			case "/cpic/useradvise.aspx" -> advise(ex, q);
			default -> {
				if ((m = ICON.matcher(path)).matches() && app(m) != null) {
					send(ex, 200, "image/png", png(48, 48, app(m).colour()));
				} else if ((m = BANNER.matcher(path)).matches() && app(m) != null) {
					send(ex, 200, "image/png", png(480, 60, app(m).colour()));
				} else if ((m = SHOT.matcher(path)).matches() && app(m) != null) {
					int k = Integer.parseInt(m.group(2));
					send(ex, 200, "image/png", png(120, 200, (app(m).colour() + k * 0x254a1b) & 0xffffff));
				} else if ((m = PAGE.matcher(path)).matches() && app(m) != null && app(m).urltype() == 1) {
					App a = app(m);
					send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
							+ esc(a.title()) + "</title></head><body><h1>" + esc(a.title()) + "</h1><p>"
							+ esc(a.blurb()) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
				} else {
					notFound(ex);
				}
			}
			}
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static App app(Matcher m) {
		try {
			return Catalogue.find(Integer.parseInt(m.group(1)));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private void adList(HttpExchange ex, Map<String, String> q) throws IOException {
		int order = intParam(q, "order", 2);
		int p = Math.max(1, intParam(q, "p", 1));
		// pos 1 (the ad bar) gets banner pictures, the list (pos 0) icons
		String pic = intParam(q, "pos", 0) == 1 ? "pic/banner" : "pic/icon";
		int size = intParam(q, "pagesize", 20);
		if (size <= 0) {
			size = 20;
		}
		List<App> apps = new ArrayList<>(Catalogue.APPS);
		Comparator<App> byId = Comparator.comparingInt(App::appid);
		if (order == 2) {
			apps.sort(Comparator.comparingInt((App a) -> -liveDowncount(a)).thenComparing(byId));
		} else if (order == 1) {
			apps.sort(Comparator.comparingInt(App::position).thenComparing(byId));
		}
		int total = apps.size();
		long from = Math.min((long) (p - 1) * size, total);
		int to = (int) Math.min(from + size, total);
		StringBuilder sb = new StringBuilder(resultinfo(1, "ok"));
		sb.append("<page p=\"").append(p).append("\" pagesize=\"").append(size).append("\" total=\"")
				.append(total).append("\" isnextpage=\"").append(to < total ? 1 : 0).append("\"/>");
		for (App a : apps.subList((int) from, to)) {
			sb.append("<adinfo appid=\"").append(a.appid()).append("\" downcount=\"").append(liveDowncount(a))
					.append("\" isfee=\"").append(a.isfee()).append("\" score=\"").append(a.score())
					.append("\" position=\"").append(a.position()).append("\" urltype=\"").append(a.urltype())
					.append("\" addtime=\"").append(esc(a.addtime())).append("\" filesize=\"")
					.append(esc(a.filesize())).append("\" sorceaward=\"").append(a.award()).append("\">")
					.append("<title>").append(esc(a.title())).append("</title>")
					.append("<filename>").append(esc(a.fileName())).append("</filename>")
					.append("<icon>").append(BASE).append(pic).append(a.appid()).append(".png</icon>")
					.append("<isad>").append(a.isad()).append("</isad></adinfo>");
		}
		xml(ex, sb.toString());
	}

	private void detail(HttpExchange ex, int appid) throws IOException {
		App a = Catalogue.find(appid);
		if (a == null) {
			xml(ex, resultinfo(0, "unknown appid " + appid));
			return;
		}
		String remark = String.join("<br>", a.title(), a.blurb(),
				"Size: " + a.filesize() + "MB", "Added: " + a.addtime().split(" ")[0],
				"Downloads: " + liveDowncount(a), a.isfee() == 1 ? "Paid app." : "Free app.",
				a.urltype() == 1 ? "Opens in the browser." : "Installs on your phone.",
				"The screenshots below show its main screens.");
		StringBuilder sb = new StringBuilder(resultinfo(1, "ok"));
		sb.append("<remark>").append(esc(remark)).append("</remark>");
		sb.append("<icon>").append(BASE).append("pic/icon").append(appid).append(".png</icon>");
		for (int k = 1; k <= 3; k++) {
			sb.append("<imgurl>").append(BASE).append("pic/shot").append(appid).append('_').append(k)
					.append(".png</imgurl>");
		}
		sb.append("<downurl>").append(BASE).append("downstat.aspx?appid=").append(appid).append("</downurl>");
		xml(ex, sb.toString());
	}

	/** Counts the download; sends the file, or for a browse-only app redirects to its web page. */
	private void download(HttpExchange ex, int appid) throws IOException {
		App a = Catalogue.find(appid);
		if (a == null) {
			notFound(ex);
			return;
		}
		downloads.computeIfAbsent(appid, k -> new AtomicInteger()).incrementAndGet();
		if (a.urltype() == 1) {
			ex.getResponseHeaders().set("Location", BASE + "page" + appid + ".html");
			ex.sendResponseHeaders(302, -1);
			return;
		}
		ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + a.fileName() + "\"");
		send(ex, 200, "application/vnd.android.package-archive", fileBytes(appid, a.fileName()));
	}

	private void advise(HttpExchange ex, Map<String, String> q) throws IOException {
		String content = q.getOrDefault("content", "");
		if (content.trim().isEmpty()) {
			xml(ex, resultinfo(0, "content is empty"));
			return;
		}
		advice.add(new String[] { content, q.getOrDefault("appid", "") });
		int result = adviceResult;
		xml(ex, resultinfo(result, result == 1 ? "thank you" : "advice not accepted"));
	}

	/** Query parameters, UTF-8 decoded; empty pieces (as in "&&content=") are skipped. */
	private static Map<String, String> parseQuery(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw == null) {
			return q;
		}
		for (String piece : raw.split("&")) {
			if (piece.isEmpty()) {
				continue;
			}
			int eq = piece.indexOf('=');
			String key = eq < 0 ? piece : piece.substring(0, eq);
			q.put(decode(key), eq < 0 ? "" : decode(piece.substring(eq + 1)));
		}
		return q;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private static int intParam(Map<String, String> q, String name, int dflt) {
		try {
			return Integer.parseInt(q.getOrDefault(name, "").trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/** Attribute order matters: the app reads result, resultmsg, isgotologin, isshowmsg by position. */
	private static String resultinfo(int result, String msg) {
		return "<resultinfo result=\"" + result + "\" resultmsg=\"" + esc(msg) + "\" isgotologin=\"0\" isshowmsg=\""
				+ (result == 1 ? 0 : 1) + "\"/>";
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void xml(HttpExchange ex, String body) throws IOException {
		String doc = "<?xml version=\"1.0\" encoding=\"utf-8\"?><root>" + body + "</root>";
		send(ex, 200, "text/xml; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
	}

	private static void notFound(HttpExchange ex) throws IOException {
		send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** A few KB that depend only on seed: a readable first line, then pseudo-random bytes. */
	private static byte[] fileBytes(int seed, String label) {
		byte[] head = ("stand-in file: " + label + "\n").getBytes(StandardCharsets.US_ASCII);
		byte[] b = new byte[3072 + Math.floorMod(seed, 5) * 512];
		System.arraycopy(head, 0, b, 0, head.length);
		long x = seed * 2654435761L + 1;
		for (int i = head.length; i < b.length; i++) {
			x = x * 6364136223846793005L + 1442695040888963407L;
			b[i] = (byte) (x >>> 56);
		}
		return b;
	}

	private static byte[] png(int w, int h, int rgb) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				img.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
