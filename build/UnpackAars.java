import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Run by maven-antrun (the JDK's single-file source launcher):
 *
 *   java UnpackAars.java AAR_DIR CLASSES_DIR AARS_DIR
 *
 * Maven puts no AAR on a class path and cannot unpack one, so for every *.aar in AAR_DIR this
 *  - expands classes.jar and libs/*.jar into CLASSES_DIR;
 *  - keeps res/, R.txt and AndroidManifest.xml under AARS_DIR/<name>, for the app's aapt link;
 *  - rewrites the aapt2-only syntax of those res for Debian's aapt 10 (the framework attributes of
 *    API 30-35 that they name come from build/framework-stub at link time);
 *  - writes AARS_DIR/packages.txt: the package of every AAR that declares resources (R.txt), which
 *    aapt gets as --extra-packages so that each library's R class is generated with the real ids.
 * Nothing runs again while CLASSES_DIR/.aars.stamp is newer than every AAR.
 */
public class UnpackAars {
  static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]).toAbsolutePath().normalize(), classes = Paths.get(args[1]).toAbsolutePath().normalize(),
        aarsDir = Paths.get(args[2]).toAbsolutePath().normalize();
    Files.createDirectories(classes);
    if (!Files.isDirectory(src)) return;
    Path stamp = classes.resolve(".aars.stamp");
    List<Path> aars;
    try (Stream<Path> s = Files.list(src)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    if (Files.exists(stamp)) {
      long t = Files.getLastModifiedTime(stamp).toMillis();
      boolean newer = false;
      for (Path a : aars) newer |= Files.getLastModifiedTime(a).toMillis() > t;
      if (!newer) { System.out.println("UnpackAars: up to date"); return; }
    }
    deleteTree(aarsDir);
    Files.createDirectories(aarsDir);
    TreeSet<String> packages = new TreeSet<>();
    int files = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path out = aarsDir.resolve(name);
      String pkg = null;
      boolean hasR = false;
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements(); ) {
          ZipEntry ze = e.nextElement();
          String n = ze.getName();
          if (ze.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            files += expand(zf.getInputStream(ze), classes);
          } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
            Path f = out.resolve(n).normalize();
            if (!f.startsWith(out)) throw new IOException("bad entry " + n);
            Files.createDirectories(f.getParent());
            try (InputStream in = zf.getInputStream(ze)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
            if (n.equals("AndroidManifest.xml")) {
              Matcher m = PKG.matcher(Files.readString(f));
              if (m.find()) pkg = m.group(1);
            } else if (n.equals("R.txt")) {
              hasR = Files.size(f) > 0;
            }
          }
        }
      }
      if (pkg != null && hasR) packages.add(pkg);
      if (Files.isDirectory(out.resolve("res"))) patchRes(out.resolve("res"));
    }
    Files.write(aarsDir.resolve("packages.txt"), packages);
    Files.writeString(stamp, "");
    System.out.println("UnpackAars: " + aars.size() + " AARs, " + files + " class files, " + packages.size() + " resource packages");
  }

  /** aapt2-only syntax -> aapt 10 syntax, in place. */
  static void patchRes(Path res) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // <macro name="x">v</macro> (aapt2 only): every @macro/x is replaced by v, the definitions dropped
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([\\w.]+)\">(.*?)</macro>", Pattern.DOTALL);
    for (Path p : xmls) {
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path p : xmls) {
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      String t = Files.readString(p), o = t;
      t = t.replaceAll("(?s)\\s*<macro name=\"[\\w.]+\">.*?</macro>", "");
      for (int i = 0; i < 3 && t.contains("@macro/"); i++) {
        t = Pattern.compile("@macro/([\\w.]+)").matcher(t)
            .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
      }
      if (values) {
        t = t.replaceAll("<id name=\"([\\w.]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([\\w.]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<attr format=\"[\\w|]+\" name=\"(android:\\w+)\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replaceAll("<dimen name=\"([\\w.]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        t = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL).matcher(t)
            .replaceAll(r -> Matcher.quoteReplacement(dedupeAttrs(r.group())));
      } else {
        // aapt 10 can't resolve a forward @id/x declared later in the file
        t = t.replace("=\"@id/", "=\"@+id/");
      }
      if (!t.equals(o)) Files.writeString(p, t);
    }
  }

  /** aapt 10 rejects a styleable that names the same attr twice: the second self-closing one goes. */
  static String dedupeAttrs(String styleable) {
    Set<String> seen = new HashSet<>();
    StringBuilder out = new StringBuilder();
    for (String part : styleable.split("(?=<attr )")) {
      Matcher m = Pattern.compile("^<attr [^>]*name=\"([\\w:.]+)\"").matcher(part);
      if (m.find() && !seen.add(m.group(1))) part = part.replaceFirst("^<attr [^>]*/>", "");
      out.append(part);
    }
    return out.toString();
  }

  static int expand(InputStream in, Path dest) throws IOException {
    int n = 0;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry ze; (ze = zin.getNextEntry()) != null; ) {
        String name = ze.getName();
        if (ze.isDirectory() || name.equals("META-INF/MANIFEST.MF")) continue;
        Path out = dest.resolve(name).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + name);
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    return n;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
