/*
 * Stand-in for the maker's install-log server, which can't be had here: a small working
 * replacement for what AppTask reports to. Start it with: java stubs/LogServer.java 8080
 * It listens on loopback, prints one line for each report with its type and name, and
 * answers with the number of reports it has had so far.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class LogServer {
	private static int reports;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/install", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = new HashMap<String, String>();
				String raw = exchange.getRequestURI().getRawQuery();
				for (String pair : (raw == null ? "" : raw).split("&")) {
					String[] kv = pair.split("=", 2);
					if (kv.length == 2) {
						query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
					}
				}
				int count;
				synchronized (LogServer.class) {
					count = ++reports;
				}
				System.out.println("report " + count + ": type=" + query.get("type")
						+ " name=" + query.get("name"));
				byte[] body = String.valueOf(count).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		System.out.println("install-log server on " + server.getAddress());
	}
}
