// Minecraft stand-in.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public interface ResourceManager {
    /**
     * Scans only classpath roots with a file: URL and skips jar entries; Minecraft's
     * ResourceManager has no such static lookup.
     */
    static List<Path> find(String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        List<Path> found = new ArrayList<>();
        try {
            for (URL top : Collections.list(ResourceManager.class.getClassLoader()
                    .getResources(glob.substring(0, glob.indexOf('/'))))) {
                if (!"file".equals(top.getProtocol())) continue;
                Path root = Path.of(top.toURI()).getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> matcher.matches(root.relativize(p))).sorted().forEach(found::add);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) { throw new IllegalStateException(e); }
        return found;
    }
}
