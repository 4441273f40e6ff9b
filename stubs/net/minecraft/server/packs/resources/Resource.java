// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;

public record Resource(String sourcePackId, Path file) {
    public BufferedReader openAsReader() throws IOException { return Files.newBufferedReader(file, StandardCharsets.UTF_8); }
}
