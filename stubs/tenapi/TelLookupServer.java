// Stand-in for the phone lookup service https://tenapi.cn/tel/ (not reachable): answers
// GET /tel/?tel=N on 127.0.0.1 with JSON computed from libphonenumber's data.
package tenapi;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers lookups on a loopback HttpServer: handle takes the tel parameter from the query, or the
 * whole query when no tel= appears, lookup parses it as a Chinese number with libphonenumber into
 * an ordered map, and Gson sends that map as a 200 body.
 */
public final class TelLookupServer {

    // Usage: TelLookupServer <port>
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    // Port 0 picks a free port; read it from getAddress().getPort().
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/tel/", TelLookupServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String tel = exchange.getRequestURI().getQuery().replaceAll("(^|.*&)tel=([^&]*).*", "$2");
        byte[] body;
        try {
            body = new Gson().toJson(lookup(tel)).getBytes(StandardCharsets.UTF_8);
        } catch (NumberParseException e) {
            // The server closes the connection without an answer.
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Region and carrier in Chinese, the segment (first 7 digits) and the number type.
    static Map<String, String> lookup(String tel) throws NumberParseException {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber number = util.parse(tel, "CN");
        PhoneNumberUtil.PhoneNumberType type = util.getNumberType(number);
        Map<String, String> result = new LinkedHashMap<>();
        result.put("tel", tel);
        result.put("local", PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.CHINESE));
        result.put("duan", tel.substring(0, Math.min(7, tel.length())));
        result.put("type", type == PhoneNumberUtil.PhoneNumberType.MOBILE ? "手机号码"
                : type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE ? "固定电话" : type.name());
        result.put("yys", PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.CHINESE));
        result.put("bz", util.isValidNumber(number) ? "号码有效" : "号码无效");
        return result;
    }
}
