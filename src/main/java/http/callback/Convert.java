package http.callback;

import com.google.gson.Gson;

/**
 * JSON conversion for request bodies (PostRequest.upJson).
 */
public final class Convert {

    private static final Gson GSON = new Gson();

    private Convert() {
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
