package ztzy.apk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The order jobs' data folder (src/test/resources/backend/orders) copied to a folder of the test,
 * so that a test can change single answers of the backend stand-in before the app asks for them.
 */
public final class OrdersData {

    private OrdersData() {
    }

    public static File copy(File into) throws IOException {
        Path from = new File("src/test/resources/backend/orders").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = into.toPath().resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return into;
    }

    /** Makes the backend answer the request path (e.g. "wlhy-web/order/...") with this JSON. */
    public static void answer(File data, String path, String json) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON body of a recorded request as a map. */
    public static Map<String, Object> body(backend.BackendServer.Recorded request) {
        return new Gson().fromJson(request.body, new TypeToken<Map<String, Object>>() { }.getType());
    }
}
