// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    String getName();
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException exception) {
            return CompletableFuture.failedFuture(exception);
        }
    }
    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonObject object) {
            JsonObject result = new JsonObject();
            // Keys sort plainly alphabetically here, while Minecraft's writer puts a few fixed
            // keys such as type first.
            new TreeMap<>(object.asMap()).forEach((key, value) -> result.add(key, sorted(value)));
            return result;
        }
        if (json instanceof JsonArray array) {
            JsonArray result = new JsonArray();
            array.forEach(element -> result.add(sorted(element)));
            return result;
        }
        return json;
    }
}
