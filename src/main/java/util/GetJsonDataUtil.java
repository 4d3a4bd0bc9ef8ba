package util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a JSON file from the app's assets.
 */
public class GetJsonDataUtil {

    /**
     * Returns the whole asset file as text; a missing asset is an error, not an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            throw new IllegalStateException("asset " + fileName + " can't be read", e);
        }
        return stringBuilder.toString();
    }
}
