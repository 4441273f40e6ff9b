// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface CachedOutput {
    CachedOutput FILES = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };
    /**
     * Takes no content hash, unlike Minecraft's writeIfNeeded, which also gets one.
     */
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
