// Stand-in for the Create port.
package com.zurrtum.create.content.logistics.box;

public final class PackageStyles {
    public record PackageStyle(String type, int width, int height, boolean rare) {
    }
}
