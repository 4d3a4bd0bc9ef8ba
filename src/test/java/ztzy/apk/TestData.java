package ztzy.apk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The backend stand-in's data folders (src/test/resources/backend/...), copies of them whose
 * answers a test changes before the app asks, and the JSON bodies of the requests it received.
 */
public final class TestData {

    private TestData() {
    }

    /** A data folder by its name under src/test/resources/backend, e.g. "wallet/open". */
    public static File folder(String name) {
        return new File("src/test/resources/backend/" + name);
    }

    /**
     * A copy of a data folder in a new temporary folder, for a test that changes its answers;
     * the copy goes when the test run ends.
     */
    public static File copy(String name) throws Exception {
        Path from = folder(name).toPath();
        Path to = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
                // deleted in the reverse order: the files before their folders
                target.toFile().deleteOnExit();
            }
        }
        return to.toFile();
    }

    /** A JSON file of the test data by its name under src/test/resources/backend, without ".json". */
    public static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(folder(name).getPath() + ".json").toPath()), StandardCharsets.UTF_8);
    }

    /** Makes the backend answer the request path (e.g. "wlhy-web/order/...") with this JSON. */
    public static void answer(File data, String path, String json) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Changes one piece of the backend's answer for a request path in a copied folder. */
    public static void edit(File data, String path, String from, String to) throws Exception {
        String json = new String(Files.readAllBytes(new File(data, path + ".json").toPath()), StandardCharsets.UTF_8);
        if (!json.contains(from)) {
            throw new IllegalArgumentException(from + " not in " + path);
        }
        answer(data, path, json.replace(from, to));
    }

    /** A JSON request body (the app sends its GET parameters as one, see FormToJsonInterceptor). */
    public static JsonObject json(String body) {
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** A JSON request body as a map (its strings stay strings, its numbers are doubles). */
    public static Map<String, Object> map(String body) {
        return new Gson().fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
    }
}
