// Build step run by exec-maven-plugin (JDK only): Maven puts no AAR on a class path, so this
// unpacks each AAR's classes.jar into the class folders, and builds R and the resources apk from
// the app's resources and the AARs' with Debian's aapt.
// Usage: java build/Aars.java <build dir> <framework-res.apk>

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class Aars {
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path build = Path.of(args[0]);
        String frameworkRes = args[1];
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes,
                "-J", build.resolve("generated-sources/r").toString(),
                "-F", build.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        Set<String> packages = new TreeSet<>();
        Set<String> mainNames = new TreeSet<>();
        for (Path aar : list(build.resolve("aars/main"))) {
            mainNames.add(aar.getFileName().toString());
            Path res = build.resolve("aar-res").resolve(aar.getFileName().toString());
            unpack(aar, build.resolve("classes"), res);
            if (Files.isDirectory(res.resolve("res"))) {
                aapt.add("-S");
                aapt.add(res.resolve("res").toString());
            }
            String manifest = Files.readString(res.resolve("AndroidManifest.xml"));
            Matcher m = PACKAGE.matcher(manifest);
            if (m.find()) packages.add(m.group(1));
        }
        // The tests' own AARs (androidx.test) bring classes only.
        for (Path aar : list(build.resolve("aars/test"))) {
            if (!mainNames.contains(aar.getFileName().toString()))
                unpack(aar, build.resolve("test-classes"), build.resolve("aar-res").resolve(aar.getFileName().toString()));
        }
        aapt.add("--extra-packages");
        aapt.add(String.join(":", packages));
        Files.createDirectories(build.resolve("generated-sources/r"));
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** Streams classes.jar (and libs/*.jar) into classDir; keeps the manifest and res/ in resDir. */
    private static void unpack(Path aar, Path classDir, Path resDir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            write(classDir.resolve(c.getName()), jar);
                        }
                    }
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        write(resDir.resolve(name), in);
                    }
                }
            }
        }
    }

    private static void write(Path to, InputStream in) throws IOException {
        Files.createDirectories(to.getParent());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        Files.write(to, out.toByteArray());
    }
}
