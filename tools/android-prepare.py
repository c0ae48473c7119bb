#!/usr/bin/env python3
"""Maven runs this in generate-sources (pom.xml), after copy-dependencies has filled
target/aar-files/{main,test}. It does what the Android Gradle plugin and the annotation
processors would do for this app, so that kotlinc, javac and Robolectric can take over:

1. copies src/main/java (less tools/excluded-sources.txt) and stubs/src to target/generated-sources/app;
2. unpacks each AAR and puts its classes on the class path;
3. links src/main/res with every AAR's res through Debian's aapt into target/resources.ap_,
   with R for the app, com.cydeto.library, com.baijiayun.brtm and each AAR;
4. writes TheRouter's route table and autowired hook from the @Route / __TheRouter__Autowired sources;
5. writes ARouter's route table from the older code's @Route / @Interceptor sources and registers it.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
APP_SRC = os.path.join(TARGET, "generated-sources", "app")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
APP_PACKAGE = "com.cydeto.student.course"
# packages of the tree that import an R of their own; they share the app's resource table
EXTRA_PACKAGES = ["com.cydeto.library", "com.baijiayun.brtm"]
# classes an AAR ships that the Gradle plugin would replace; this build writes them itself
REPLACED_CLASSES = {"a/TheRouterServiceProvideInjecter.class"}


def read_list(path):
    if not os.path.exists(path):
        return []
    with open(path, encoding="utf-8") as f:
        return [l.split(" #")[0].strip() for l in f if l.strip() and not l.startswith("#")]


def is_excluded(rel, patterns):
    out = False
    for p in patterns:
        if fnmatch.fnmatch(rel, p.lstrip("!")):
            out = not p.startswith("!")
    return out


def binding_has_layout(path):
    """A view binding class comes in with its layout, as the Gradle plugin generates one per layout."""
    if os.sep + "databinding" + os.sep not in path:
        return True
    with open(path, encoding="utf-8") as f:
        m = re.search(r"R\.layout\.(\w+)", f.read())
    return m is None or os.path.exists(os.path.join(ROOT, "src", "main", "res", "layout", m.group(1) + ".xml"))


def copy_sources():
    excluded = read_list(os.path.join(ROOT, "tools", "excluded-sources.txt"))
    shutil.rmtree(APP_SRC, ignore_errors=True)
    count = 0
    for base in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "src")):
        for dirpath, _, files in os.walk(base):
            for name in files:
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, base)
                if is_excluded(rel, excluded) or not binding_has_layout(src):
                    continue
                dst = os.path.join(APP_SRC, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
                count += 1
    return count


def uses_support_library(aar):
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" not in z.namelist():
            return False
        with z.open("classes.jar") as jar, zipfile.ZipFile(jar) as classes:
            names = [n for n in classes.namelist() if n.endswith(".class")]
            # AndroidX itself keeps a few support names on purpose (its AIDL interfaces)
            if any(n.startswith("androidx/") for n in names):
                return False
            return any(b"android/support/" in classes.read(n) for n in names)


def jetify(scope):
    """AARs still built on the support library are rewritten to AndroidX (tools/Jetify.java)."""
    files_dir = os.path.join(TARGET, "aar-files", scope)
    out_dir = os.path.join(TARGET, "aar-jetified", scope)
    os.makedirs(out_dir, exist_ok=True)
    pairs = []
    main_files = set(os.listdir(os.path.join(TARGET, "aar-files", "main")))
    for name in sorted(os.listdir(files_dir)) if os.path.isdir(files_dir) else []:
        src, dst = os.path.join(files_dir, name), os.path.join(out_dir, name)
        if scope == "test" and name in main_files:
            continue
        if name.endswith(".aar") and not (os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src)) \
                and uses_support_library(src):
            pairs += [src, dst]
    if pairs:
        subprocess.run(["java", "-cp", os.path.join(TARGET, "jetifier", "*"), os.path.join(ROOT, "tools", "Jetify.java"), *pairs],
                       check=True)
    return out_dir


def unpack(scope, classes_dir):
    out = os.path.join(TARGET, "aar", scope)
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes_dir, exist_ok=True)
    files_dir = os.path.join(TARGET, "aar-files", scope)
    jetified = jetify(scope)
    main_files = set(os.listdir(os.path.join(TARGET, "aar-files", "main")))
    for name in sorted(os.listdir(files_dir)) if os.path.isdir(files_dir) else []:
        if not name.endswith(".aar") or (scope == "test" and name in main_files):
            continue
        dest = os.path.join(out, name[:-4])
        aar = os.path.join(jetified, name) if os.path.exists(os.path.join(jetified, name)) else os.path.join(files_dir, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [m for m in z.namelist() if m not in REPLACED_CLASSES])
    return out


def sanitize_res(aar_dir):
    """aapt1 rejects some aapt2-only syntax of newer AARs, and attributes past API 29 (-v31)."""
    for lib in os.listdir(aar_dir):
        res = os.path.join(aar_dir, lib, "res")
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            if re.search(r"-v3[1-9]\b", d):
                shutil.rmtree(os.path.join(res, d))
                continue
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if not f.endswith(".xml"):
                    continue
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                if d.startswith("values"):
                    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)', r"\1\2", text)
                    text = re.sub(r'(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r"\1", text)
                    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>',
                                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def link_resources(aar_dir):
    res = ["-S", os.path.join(ROOT, "src", "main", "res")]
    libs = sorted(os.listdir(aar_dir))
    for lib in libs:
        if os.path.isdir(os.path.join(aar_dir, lib, "res")):
            res += ["-S", os.path.join(aar_dir, lib, "res")]
    assets = os.path.join(TARGET, "assets")
    for lib in libs:
        if os.path.isdir(os.path.join(aar_dir, lib, "assets")):
            shutil.copytree(os.path.join(aar_dir, lib, "assets"), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, "src", "main", "assets")):
        shutil.copytree(os.path.join(ROOT, "src", "main", "assets"), assets, dirs_exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), *res, "-A", assets,
           "-I", FRAMEWORK, "-J", GEN, "--extra-packages", ":".join(EXTRA_PACKAGES),
           "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)


def library_r(aar_dir):
    """One R per AAR with the symbols of its R.txt and the values of the app's table, as Gradle does."""
    values = {}
    with open(os.path.join(TARGET, "R.txt"), encoding="utf-8") as f:
        for line in f:
            kind, typ, name, value = line.rstrip("\n").split(" ", 3)
            values[(typ, name)] = (kind, value)
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    for lib in sorted(os.listdir(aar_dir)):
        rtxt = os.path.join(aar_dir, lib, "R.txt")
        pkg = manifest_package(os.path.join(aar_dir, lib, "AndroidManifest.xml"))
        if not pkg or pkg in done or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(pkg)
        types = {}
        with open(rtxt, encoding="utf-8") as f:
            for line in f:
                parts = line.split()
                if len(parts) < 3 or (parts[1], parts[2]) not in values:
                    continue
                kind, value = values[(parts[1], parts[2])]
                types.setdefault(parts[1], []).append(
                    f"    public static final int{'[]' if kind == 'int[]' else ''} {parts[2]} = {value};")
        out = os.path.join(GEN, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n  private R() {{}}\n")
            for typ, lines in types.items():
                f.write(f"  public static final class {typ} {{\n    private {typ}() {{}}\n")
                f.write("\n".join(lines) + "\n  }\n")
            f.write("}\n")


def therouter():
    """TheRouter's Gradle plugin rewrites a.TheRouterServiceProvideInjecter so that it adds the route of
    each @Route class and calls the KSP __TheRouter__Autowired objects; this writes that class."""
    consts = {}
    routes, injectors = [], []
    for dirpath, _, files in os.walk(APP_SRC):
        for name in files:
            if name.endswith(".kt"):
                with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                    text = f.read()
                if name == "RouterPath.kt":
                    consts.update(re.findall(r'const val (\w+)\s*=\s*"([^"]*)"', text))
                pkg = re.search(r"^package ([\w.]+)", text, re.M).group(1)
                if name.endswith("__TheRouter__Autowired.kt"):
                    injectors.append(f"{pkg}.{name[:-3]}")
                for m in re.finditer(r'@Route\(path\s*=\s*(?:"([^"]*)"|RouterPath\.(\w+))[^)]*\)\s*'
                                     r'(?:@\w+(?:\([^)]*\))?\s*)*(?:\w+\s+)*class\s+(\w+)', text):
                    routes.append((m.group(1), m.group(2), f"{pkg}.{m.group(3)}"))
    adds = "\n".join(f'        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("{literal if literal is not None else consts[const]}", "{cls}", "", ""));'
                     for literal, const, cls in sorted(routes, key=lambda r: r[2]))
    calls = "\n".join(f"        {i}.autowiredInject(target);" for i in sorted(injectors))
    os.makedirs(os.path.join(GEN, "a"), exist_ok=True)
    with open(os.path.join(GEN, "a", "TheRouterServiceProvideInjecter.java"), "w", encoding="utf-8") as f:
        f.write(f"""package a;

/** Written by tools/android-prepare.py in place of TheRouter's Gradle plugin. */
public final class TheRouterServiceProvideInjecter {{
    public static boolean asm = true;

    public static void trojan() {{
    }}

    public static void autowiredInject(Object target) {{
{calls}
    }}

    public static void addFlowTask(android.content.Context context, com.therouter.flow.Digraph digraph) {{
    }}

    public static void initDefaultRouteMap() {{
{adds}
    }}
}}
""")
    return len(routes)


def arouter(classes_dir):
    """What ARouter's annotation processor and Gradle plugin would do: ARouter$$Group$$<group> (a
    RouteMeta per @Route class), ARouter$$Root$$app and ARouter$$Interceptors$$app, and a
    LogisticsCenter whose loadRouterMap() registers these and arouter-api's own tables
    (tools/ARouterRegister.java). Kotlin classes name the annotation in full, beside TheRouter's."""
    routes, interceptors = [], []
    annotation = "com.alibaba.android.arouter.facade.annotation."
    for dirpath, _, files in os.walk(APP_SRC):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                text = f.read()
            prefix = r"@(?:" + re.escape(annotation) + ")" + ("?" if "import " + annotation in text else "")
            pkg = re.search(r"^package ([\w.]+)", text, re.M).group(1)
            cls = f"{pkg}.{name.rsplit('.', 1)[0]}"
            m = re.search(prefix + r'Route\([^)]*path\s*=\s*"(/[^"]+)"', text)
            if m:
                routes.append((m.group(1), cls))
            m = re.search(prefix + r"Interceptor\([^)]*priority\s*=\s*(\d+)", text)
            if m:
                interceptors.append((int(m.group(1)), cls))
    out = os.path.join(GEN, "com", "alibaba", "android", "arouter", "routes")
    os.makedirs(out, exist_ok=True)
    head = "package com.alibaba.android.arouter.routes;\n\n/** Written by tools/android-prepare.py in place of ARouter's annotation processor. */\n"
    groups = {}
    for path, cls in sorted(routes):
        groups.setdefault(path.split("/")[1], []).append((path, cls))
    for group, items in groups.items():
        kind = lambda c: "FRAGMENT" if c.endswith("Fragment") else "ACTIVITY"
        puts = "\n".join(f'        atlas.put("{p}", com.alibaba.android.arouter.facade.model.RouteMeta.build('
                         f'com.alibaba.android.arouter.facade.enums.RouteType.{kind(c)}, {c}.class, "{p}", "{group}", null, -1, -2147483648));'
                         for p, c in items)
        with open(os.path.join(out, f"ARouter$$Group$${group}.java"), "w", encoding="utf-8") as f:
            f.write(head + f"public class ARouter$$Group$${group} implements com.alibaba.android.arouter.facade.template.IRouteGroup {{\n"
                    "    @Override\n    public void loadInto(java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> atlas) {\n"
                    f"{puts}\n    }}\n}}\n")
    puts = "\n".join(f'        routes.put("{g}", ARouter$$Group$${g}.class);' for g in groups)
    with open(os.path.join(out, "ARouter$$Root$$app.java"), "w", encoding="utf-8") as f:
        f.write(head + "public class ARouter$$Root$$app implements com.alibaba.android.arouter.facade.template.IRouteRoot {\n"
                "    @Override\n    public void loadInto(java.util.Map<String, Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup>> routes) {\n"
                f"{puts}\n    }}\n}}\n")
    puts = "\n".join(f"        interceptors.put({p}, {c}.class);" for p, c in sorted(interceptors))
    with open(os.path.join(out, "ARouter$$Interceptors$$app.java"), "w", encoding="utf-8") as f:
        f.write(head + "public class ARouter$$Interceptors$$app implements com.alibaba.android.arouter.facade.template.IInterceptorGroup {\n"
                "    @Override\n    public void loadInto(java.util.Map<Integer, Class<? extends com.alibaba.android.arouter.facade.template.IInterceptor>> interceptors) {\n"
                f"{puts}\n    }}\n}}\n")
    shipped = os.path.join(classes_dir, "com", "alibaba", "android", "arouter", "routes")
    tables = {n[:-6] for n in os.listdir(shipped) if re.match(r"ARouter\$\$(Root|Providers|Interceptors)\$\$\w+\.class$", n)}
    tables = sorted(tables | {"ARouter$$Root$$app", "ARouter$$Interceptors$$app"})
    subprocess.run(["java", "-cp", os.path.join(TARGET, "jetifier", "*"), os.path.join(ROOT, "tools", "ARouterRegister.java"),
                    os.path.join(classes_dir, "com", "alibaba", "android", "arouter", "core", "LogisticsCenter.class"),
                    *[f"com.alibaba.android.arouter.routes.{t}" for t in tables]], check=True)
    return len(routes)


def main():
    if not shutil.which("aapt") or not os.path.exists(FRAMEWORK):
        sys.exit("need: apt-get install -y aapt android-framework-res")
    sources = copy_sources()
    aar_main = unpack("main", os.path.join(TARGET, "classes"))
    unpack("test", os.path.join(TARGET, "test-classes"))
    sanitize_res(aar_main)
    shutil.rmtree(GEN, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "assets"), ignore_errors=True)
    os.makedirs(GEN)
    routes = therouter()
    old_routes = arouter(os.path.join(TARGET, "classes"))
    link_resources(aar_main)
    library_r(aar_main)
    print(f"android-prepare: {sources} sources, {len(os.listdir(aar_main))} AARs, {routes} routes, {old_routes} ARouter routes")


if __name__ == "__main__":
    main()
