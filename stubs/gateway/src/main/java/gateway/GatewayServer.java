// Stands in for the payment gateway servers: a small HTTP server on this machine (loopback only)
// answering the app's four clients (TransNox merchant API, TransIt, the EMV API, Synergy gift SOAP).
package gateway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;

/**
 * Contexts: /servlets/TransNox_API_Server/&lt;Op&gt; (legacy client and TransIt),
 * /servlets/Api_Server/&lt;Op&gt; (EMV) and /SynergyWebX.asmx (gift cards, SOAP 1.2).
 * Run it alone with {@code main}: it prints its URL and serves until stopped.
 */
public final class GatewayServer {

    private static final Pattern CHARSET = Pattern.compile("charset=([\\w.-]+)", Pattern.CASE_INSENSITIVE);

    final Store store;
    private final MerchantApi merchant;
    private final HttpServer http;

    private GatewayServer(int port, Store store) throws IOException {
        this.store = store;
        merchant = new MerchantApi(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/servlets/TransNox_API_Server/", this::serve);
        http.createContext("/servlets/Api_Server/", this::serve);
        http.createContext("/SynergyWebX.asmx", this::serve);
        http.start();
    }

    /** Starts a gateway on a free loopback port. */
    public static GatewayServer start() {
        return start(0);
    }

    public static GatewayServer start(int port) {
        try {
            return new GatewayServer(port, new Store());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** After {@link #stop()}: the same gateway, its records kept, serving again on its port. */
    public GatewayServer restart() {
        try {
            return new GatewayServer(http.getAddress().getPort(), store);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** http://127.0.0.1:PORT, the value for the pos.gateway.url setting. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The e-mails the gateway has sent (receipts, temporary passwords), oldest first. */
    public java.util.List<java.util.Map<String, String>> notifications() {
        synchronized (store) {
            return new java.util.ArrayList<java.util.Map<String, String>>(store.notifications);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = CHARSET.matcher(type == null ? "" : type);
        String charset = m.find() ? m.group(1) : "UTF-8";
        String path = ex.getRequestURI().getPath();
        String op = path.substring(path.lastIndexOf('/') + 1);
        String reply;
        int code = 200;
        try {
            Element req = Xml.parse(read(ex.getRequestBody()), charset);
            synchronized (store) {
                if (path.startsWith("/SynergyWebX.asmx")) {
                    reply = merchant.synergy(req);
                    type = "application/soap+xml";
                } else if (path.startsWith("/servlets/Api_Server/")) {
                    reply = merchant.emv(op, req);
                } else {
                    reply = merchant.handle(op, req);
                }
            }
            if (reply == null) {
                code = 404;
                reply = "<error>unknown operation " + Xml.escape(op) + "</error>";
            }
        } catch (Exception e) {
            code = 400;
            reply = "<error>" + Xml.escape(String.valueOf(e)) + "</error>";
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"" + charset + "\"?>" + reply).getBytes(Charset.forName(charset));
        ex.getResponseHeaders().set("Content-Type", (type != null && type.contains("soap") ? "application/soap+xml" : "text/xml")
                + "; charset=" + charset);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) {
        GatewayServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
