package ztzy.apk.background;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The background jobs' data folder (src/test/resources/backend/background) copied to a folder of
 * the test, so that a test can change single answers before the app asks for them.
 */
final class BackgroundData {

    static final String FOLDER = "src/test/resources/backend/background";

    private BackgroundData() {
    }

    static File copy(File into) throws IOException {
        Path from = new File(FOLDER).toPath();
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

    /** Makes the backend answer the request path with a file of the folder (e.g. "trip/runListV2"). */
    static void use(File data, String file, String path) throws IOException {
        answer(data, path, read(file));
    }

    static String read(String file) throws IOException {
        return new String(Files.readAllBytes(new File(FOLDER, file + ".json").toPath()), "UTF-8");
    }

    /** Makes the backend answer the request path (e.g. "wlhy-web/...") with this text. */
    static void answer(File data, String path, String text) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }
}
