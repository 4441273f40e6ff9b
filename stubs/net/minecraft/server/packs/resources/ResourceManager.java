// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;

public record ResourceManager(List<Path> packs) {
    public List<Resource> getResourceStack(Identifier id) {
        return packs.stream().map(pack -> new Resource(pack.getFileName().toString(), pack.resolve("data").resolve(id.getNamespace()).resolve(id.getPath())))
            .filter(resource -> Files.isRegularFile(resource.file())).toList();
    }
}
