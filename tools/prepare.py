#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (exec-maven-plugin).

1. Puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes, or target/test-classes for
   test-only AARs: Maven puts no AAR on a class path.
2. Compiles src/main/res and each AAR's res/ with Debian's aapt2 against framework-res.apk and links them with
   the manifest into target/resources.ap_, the APK that Robolectric reads. The ids that the first commit's
   R.java gives are pinned (--stable-ids); the build fails when a linked resource gets another id.
3. Writes an R class for each library package from its AAR's R.txt, with the linked ids.
4. Copies src/main/java into target/app-src, less the files and folders that README.md's left-out list names.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zentenia.evocinemas"
APP_R = os.path.join(ROOT, "src/main/java/com/zentenia/evocinemas/R.java")
SRC = os.path.join(ROOT, "src/main/java")


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd[:3]), r.stdout, r.stderr))
    return r.stdout


def stale(out, inputs):
    if not os.path.exists(out):
        return True
    t = os.path.getmtime(out)
    return any(os.path.getmtime(i) > t for i in inputs)


def unpack_classes(aar_dir, classes):
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        aar = os.path.join(aar_dir, name)
        mark = os.path.join(T, "unpacked", os.path.basename(classes), name)
        if os.path.exists(mark):
            continue
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for j in jars:
                with zipfile.ZipFile(z.open(j)) as jz:
                    for member in jz.namelist():
                        if member.endswith("/") or member == "META-INF/MANIFEST.MF" \
                                or member.endswith("module-info.class") or member.startswith("META-INF/versions"):
                            continue
                        jz.extract(member, classes)
        os.makedirs(os.path.dirname(mark), exist_ok=True)
        open(mark, "w").close()


def aar_packages(aar_dir):
    """(aar name, package, R.txt text, res dir or None) for each AAR."""
    out = []
    for name in sorted(os.listdir(aar_dir)):
        ex = os.path.join(T, "aar-res", name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
            res = None
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                res = os.path.join(ex, "res")
                if not os.path.isdir(res):
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, ex)
        out.append((name, package, rtxt, res))
    return out


def app_r_values():
    """{(type, name): value} from the first commit's hand-kept R.java (styleables aside)."""
    vals, typ = {}, None
    for line in open(APP_R):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            typ = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", line)
        if m and typ != "styleable":
            vals[(typ, m.group(1))] = int(m.group(2), 0)
    return vals


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4 and parts[0] == "int" and parts[1] != "styleable":
            syms[(parts[1], parts[2])] = int(parts[3], 0)
    return syms


def link_resources(aars):
    flats, inputs = [], []
    os.makedirs(os.path.join(T, "flat"), exist_ok=True)
    for name, package, rtxt, res in aars:
        if res:
            flat = os.path.join(T, "flat", name[:-4] + ".flata")
            if not os.path.exists(flat):
                run(["aapt2", "compile", "--dir", res, "-o", flat])
            flats.append(flat)
    app_res = os.path.join(ROOT, "src/main/res")
    app_flat = os.path.join(T, "flat", "app.flata")
    files = [os.path.join(d, f) for d, _, fs in os.walk(app_res) for f in fs]
    if stale(app_flat, files + [app_res]):
        if os.path.exists(app_flat):
            os.remove(app_flat)
        run(["aapt2", "compile", "--dir", app_res, "-o", app_flat])
    flats.append(app_flat)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    apk = os.path.join(T, "resources.ap_")
    symbols = os.path.join(T, "R.txt")
    if not stale(apk, flats + [manifest, APP_R, __file__]):
        return symbols
    base = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay",
            "--no-version-vectors", "--output-text-symbols", symbols, "-o", apk]
    for f in flats:
        base += ["-R", f]
    run(base)  # first pass: which resources exist
    wanted = app_r_values()
    linked = read_symbols(symbols)
    ids = os.path.join(T, "stable-ids.txt")
    with open(ids, "w") as f:
        for (typ, name), v in sorted(wanted.items()):
            if (typ, name) in linked:
                f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, typ, name, v))
    run(base + ["--stable-ids", ids])
    linked = read_symbols(symbols)
    wrong = ["%s/%s: R.java 0x%08x, linked 0x%08x" % (t, n, v, linked[(t, n)])
             for (t, n), v in sorted(wanted.items()) if (t, n) in linked and linked[(t, n)] != v]
    if wrong:
        os.remove(apk)
        sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong))
    return symbols


def library_r_classes(aars, symbols):
    final = {}
    for line in open(symbols):
        parts = line.split(None, 3)
        if len(parts) == 4:
            final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    out = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    by_package = {}
    for name, package, rtxt, res in aars:
        if package == APP_PACKAGE or not rtxt:
            continue
        entries = by_package.setdefault(package, {})
        for line in rtxt.splitlines():
            parts = line.split(None, 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in final:
                entries[(parts[1], parts[2])] = final[(parts[1], parts[2])]
    for package, entries in by_package.items():
        types = {}
        for (typ, name), (kind, value) in sorted(entries.items()):
            java_value = value.replace("{", "{ ").replace("}", " }") if kind == "int[]" else value
            types.setdefault(typ, []).append("    public static final %s %s = %s;\n" % (kind, name, java_value))
        d = os.path.join(out, *package.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for typ, lines in sorted(types.items()):
                f.write("  public static final class %s {\n%s  }\n" % (typ, "".join(lines)))
            f.write("}\n")


def left_out():
    text = open(os.path.join(ROOT, "README.md")).read()
    block = text.split("<!-- left-out:begin -->")[1].split("<!-- left-out:end -->")[0]
    return [m.group(1) for m in re.finditer(r"^- `([^`]+)`", block, re.M)]


def copy_sources():
    out = os.path.join(T, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if any(rel == s or (s.endswith("/") and rel.startswith(s)) for s in skip):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dst)


def main():
    unpack_classes(os.path.join(T, "aars", "main"), os.path.join(T, "classes"))
    main_aars = set(os.listdir(os.path.join(T, "aars", "main")))
    test_only = os.path.join(T, "aars", "test-only")
    os.makedirs(test_only, exist_ok=True)
    for name in os.listdir(os.path.join(T, "aars", "test")):
        if name not in main_aars:
            shutil.copy2(os.path.join(T, "aars", "test", name), test_only)
    unpack_classes(test_only, os.path.join(T, "test-classes"))
    aars = aar_packages(os.path.join(T, "aars", "main"))
    symbols = link_resources(aars)
    library_r_classes(aars, symbols)
    copy_sources()


if __name__ == "__main__":
    main()
