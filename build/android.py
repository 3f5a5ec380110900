#!/usr/bin/env python3
"""The Android part of the build, run by Maven before compiling (argument: the target folder).

1. Unpacks every AAR that Maven copied into target/aars and puts its classes (classes.jar and
   libs/*.jar) into target/classes, so that they stand on the compile and the test class path.
2. Copies each AAR's res/ into target/aar-res, rewritten so that Debian's aapt (v1) reads it.
3. Runs aapt over the app's res and the libraries' res: R.java for the app and for every library
   package, and the packed resource table (resources.ap_) that Robolectric loads. android:lStar,
   which aapt can't read, is put back into R afterwards. aapt v1 knows no navigation type: the
   app's res/navigation graphs are packed as xml resources and R.navigation names their ids.
4. Writes com/android/tools/test_config.properties for Robolectric onto the test class path.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
HIGH_API = re.compile(r"-v(\d+)(-|$)")
LSTAR = 0x01010647  # android.R.attr.lStar (API 31), which Debian's framework-res.apk lacks
LSTAR_STYLEABLES = set()  # declare-styleables whose android:lStar the rewrite took out


def unpack_classes(aar, classes):
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith(".class") and not name.startswith("META-INF/"):
                        z.extract(name, classes)
                    elif name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                        # Kotlin finds a library's top-level functions through its module file
                        out = os.path.join(classes, "META-INF", os.path.basename(aar) + "_" + os.path.basename(name))
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(z.read(name))


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    # a re-declared android: attribute takes no format
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", text)
    for m in re.finditer(r'<declare-styleable\s+name="([^"]+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
        if re.search(r'<attr\s+name="android:lStar"', m.group(2)):
            LSTAR_STYLEABLES.add(m.group(1))
    text = re.sub(r'<attr\s+name="android:lStar"[^>]*/>', "", text)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', "", text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                        '<item name="m3_fab_corner_size" type="fraction">30%</item>')
    return text


def rewrite(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = text.replace('="@id/', '="@+id/')
    text = text.replace("@dimen/m3_fab_corner_size", "@fraction/m3_fab_corner_size")
    return text


def copy_res(src, dst):
    macros = {}
    for folder in sorted(os.listdir(src)):
        if not folder.startswith("values"):
            continue
        for f in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        m = HIGH_API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            open(d, "w", encoding="utf-8").write(rewrite(text, macros))


def add_lstar(r_java):
    """Puts android:lStar back into the styleables that had it, in R as aapt would have: its id
    in the sorted array and a field with its index, so that library code reading it finds it."""
    text = open(r_java, encoding="utf-8").read()
    for name in LSTAR_STYLEABLES:
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % name, text)
        if not m:
            continue
        ids = [int(x, 16) for x in m.group(2).replace(",", " ").split()]
        at = sum(1 for i in ids if i < LSTAR)
        ids.insert(at, LSTAR)
        text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(2):]
        text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % name,
                      lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ";", text)
        text = text.replace(m.group(1), "public static final int %s_android_lStar = %d;\n        %s"
                            % (name, at, m.group(1)), 1)
    open(r_java, "w", encoding="utf-8").write(text)


def app_res(graphs):
    """The app's res, with its navigation graphs moved to xml/ (aapt v1 has no navigation type)."""
    nav = os.path.join(APP_RES, "navigation")
    if not os.path.isdir(nav):
        return APP_RES
    copy = os.path.join(TARGET, "app-res")
    shutil.rmtree(copy, ignore_errors=True)
    shutil.copytree(APP_RES, copy, ignore=shutil.ignore_patterns("navigation"))
    os.makedirs(os.path.join(copy, "xml"), exist_ok=True)
    for name in sorted(os.listdir(nav)):
        shutil.copy(os.path.join(nav, name), os.path.join(copy, "xml", name))
        graphs.append(os.path.splitext(name)[0])
    for folder, _, files in os.walk(copy):
        for name in files:
            if name.endswith(".xml"):
                path = os.path.join(folder, name)
                text = open(path, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return copy


def add_navigation(r_java, graphs):
    """R.navigation: the graphs' ids, which aapt gave them as xml resources."""
    text = open(r_java, encoding="utf-8").read()
    xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S).group(1)
    fields = "".join("        public static final int %s=%s;\n" % (g, re.search(
        r"public static final int %s\s*=\s*(0x[0-9a-f]+);" % g, xml).group(1)) for g in graphs)
    text = text.replace("public static final class xml {",
                        "public static final class navigation {\n%s    }\n    public static final class xml {"
                        % fields, 1)
    open(r_java, "w", encoding="utf-8").write(text)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def main():
    classes = os.path.join(TARGET, "classes")
    lib_res = os.path.join(TARGET, "aar-res")
    shutil.rmtree(lib_res, ignore_errors=True)
    graphs = []
    res_dirs, packages = [app_res(graphs)], []
    unpacked = os.path.join(TARGET, "aars-unpacked")
    shutil.rmtree(unpacked, ignore_errors=True)
    for name in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        aar = os.path.join(unpacked, name[:-len(".aar")])
        with zipfile.ZipFile(os.path.join(AARS, name)) as z:
            z.extractall(aar)
        unpack_classes(aar, classes)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        pkg = package_of(manifest) if os.path.isfile(manifest) else None
        if pkg and pkg not in packages:
            packages.append(pkg)
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(lib_res, name))
            res_dirs.append(os.path.join(lib_res, name))
    r_dir = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", r_dir, "-F", apk]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    for folder, _, files in os.walk(r_dir):
        if "R.java" in files:
            add_lstar(os.path.join(folder, "R.java"))
    if graphs:
        add_navigation(os.path.join(r_dir, *package_of(MANIFEST).split("."), "R.java"), graphs)
    config = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % package_of(MANIFEST))


if __name__ == "__main__":
    main()
