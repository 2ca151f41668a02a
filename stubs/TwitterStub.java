/*
 * Stand-in for Twitter's REST API v1.1, which can't be had here; for runs and tests only.
 * Start: java stubs/TwitterStub.java <data folder> <port>   (listens on 127.0.0.1)
 * GET /1.1/statuses/home_timeline.json answers the statuses of <data folder>/home_timeline.json
 * (a JSON array, one status a line, each beginning with its "id") newest first, at most "count"
 * (20 when not given). Any other GET answers the file of that name from the data folder, 404 when
 * there is none. Any OAuth header is accepted: the sign-in service is not rebuilt.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class TwitterStub {
    private static final Pattern ID = Pattern.compile("^\\{\"id\":(\\d+)");
    private static final Pattern COUNT = Pattern.compile("(?:^|&)count=(\\d+)");

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = data.resolve(path.substring(1));
            byte[] body;
            if (path.equals("/1.1/statuses/home_timeline.json")) {
                Matcher count = COUNT.matcher(String.valueOf(exchange.getRequestURI().getQuery()));
                body = Files.readAllLines(data.resolve("home_timeline.json")).stream()
                        .filter(line -> line.startsWith("{"))
                        .map(line -> line.replaceAll(",\\s*$", ""))
                        .sorted(Comparator.comparingLong(TwitterStub::id).reversed())
                        .limit(count.find() ? Integer.parseInt(count.group(1)) : 20)
                        .collect(Collectors.joining(",", "[", "]")).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
            } else {
                body = new byte[0];
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("TwitterStub on 127.0.0.1:" + args[1]);
    }

    private static long id(String status) {
        Matcher m = ID.matcher(status);
        m.find();
        return Long.parseLong(m.group(1));
    }
}
