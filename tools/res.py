#!/usr/bin/env python3
"""Resources through Debian's aapt (v1), for the app and every library AAR.

  python3 tools/res.py [ROOT]        (ROOT defaults to the project root above this file)

1. Copies each unpacked AAR's res (target/aar/*/res) to target/res-libs/<name>/res, rewritten so
   that aapt v1 and the API 29 framework-res.apk accept it (see ../shared/design/BUILD-FACTS.md).
   Cached: redone only when the AARs or this script change.
2. Links src/main/res (first, so it wins a clash) with every library res into
   target/resources.ap_, with aapt's symbols (R.txt).
3. Writes R.java for the app (com.bridevan.zentarex, every symbol) and, per library package, a
   small R.java with only the names in that library's own R.txt, ids taken from aapt's symbols
   (0 where aapt has none, e.g. names that only live in dropped -v30+ folders). Styleable arrays
   are rebuilt per library, sorted by attribute id; framework attributes that API 29 lacks (such
   as android:lStar in androidx.core's ColorStateListItem) keep their framework ids.
4. Compiles all R sources to target/r-classes.
Skipped entirely when none of its inputs changed. Exits non-zero, with aapt's errors, on failure.
"""
import fcntl
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.bridevan.zentarex"
OWN_MODULES = ("com.gallaren.afm", "com.bridevan.tjpaul")
MAX_API = 29  # framework-res.apk is API 29: folders qualified -vNN with NN > 29 are dropped

NS = {
    "android": "http://schemas.android.com/apk/res/android",
    "app": "http://schemas.android.com/apk/res-auto",
    "tools": "http://schemas.android.com/tools",
    "aapt": "http://schemas.android.com/aapt",
    "xliff": "urn:oasis:names:tc:xliff:document:1.2",
}
for _p, _u in NS.items():
    ET.register_namespace(_p, _u)
A = "{%s}" % NS["android"]
AAPT_ATTR = "{%s}attr" % NS["aapt"]

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else
                       os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
T = os.path.join(ROOT, "target")
LIBS = os.path.join(T, "res-libs")
GEN = os.path.join(T, "res-gen")
RSRC = os.path.join(T, "generated-sources", "r")
RCLASSES = os.path.join(T, "r-classes")
APP_RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
APK = os.path.join(T, "resources.ap_")


def fail(msg):
    sys.stderr.write("res.py: " + msg.rstrip() + "\n")
    sys.exit(1)


def script_hash():
    with open(os.path.abspath(__file__), "rb") as f:
        return hashlib.sha1(f.read()).hexdigest()


def tree_sig(h, top):
    if not os.path.exists(top):
        h.update(b"-none-" + top.encode())
        return
    for d, dirs, files in os.walk(top):
        dirs.sort()
        for n in sorted(files):
            p = os.path.join(d, n)
            st = os.stat(p)
            h.update(("%s|%d|%d\n" % (os.path.relpath(p, top), st.st_size, st.st_mtime_ns)).encode())


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write_if_changed(p, text):
    if os.path.exists(p) and read(p) == text:
        return False
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(text)
    return True


# ---------------------------------------------------------------- framework names

def framework_names():
    """(type, name) of every resource in framework-res.apk."""
    cache = os.path.join(LIBS, ".framework.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True,
                             text=True, check=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\S+?):", out)))
        os.makedirs(LIBS, exist_ok=True)
        write_if_changed(cache, "".join("%s/%s\n" % n for n in names))
    return {tuple(l.split("/", 1)) for l in read(cache).split()}


# ---------------------------------------------------------------- library rewrite

REF = re.compile(r"([@?])(\*?)android:(?:(\w+)/)?([\w.]+)")


class Rewriter:
    def __init__(self, fw, macros):
        self.fw = fw
        self.macros = macros

    def missing_ref(self, value):
        """True if value names a framework resource or attribute that API 29 lacks."""
        if not value:
            return False
        for m in REF.finditer(value):
            sigil, _, typ, name = m.groups()
            if sigil == "?" and typ is None:
                typ = "attr"
            if typ is None:
                continue
            if typ == "+id" or (typ, name) in self.fw:
                continue
            if typ == "id" and sigil == "@":
                continue
            return True
        return False

    def fw_attr(self, qname):
        """qname like '{android-ns}foo' or 'android:foo' -> is foo a framework attribute?"""
        n = qname.split("}", 1)[1] if qname.startswith("{") else qname.split(":", 1)[1]
        return ("attr", n) in self.fw

    def expand(self, s):
        if s and "@macro/" in s:
            for _ in range(5):
                s2 = re.sub(r"@macro/([\w.]+)", lambda m: self.macros.get(m.group(1), m.group(0)), s)
                if s2 == s:
                    break
                s = s2
        return s

    # values/*.xml
    def values(self, root):
        for el in list(root):
            tag = el.tag
            if not isinstance(tag, str):
                continue
            if tag in ("macro", "overlayable", "staging-public-group", "staging-public-group-final",
                       "public-group"):
                root.remove(el)
                continue
            self.expand_el(el)
            if tag == "id":
                el.tag = "item"
                el.attrib = {"type": "id", "name": el.get("name")}
                el.text = None
                for c in list(el):
                    el.remove(c)
                continue
            if tag == "declare-styleable":
                for a in list(el):
                    n = a.get("name", "")
                    if n.startswith("android:"):
                        if not self.fw_attr(n):
                            el.remove(a)
                            continue
                        a.attrib = {"name": n}
                        a.text = None
                        for c in list(a):
                            a.remove(c)
                continue
            if tag == "attr" and el.get("name", "").startswith("android:") and not self.fw_attr(el.get("name")):
                root.remove(el)
                continue
            if (tag == "dimen" or (tag == "item" and el.get("type") == "dimen")) and \
                    (el.text or "").strip().endswith("%"):
                el.tag = "item"
                el.set("type", "dimen")
                el.set("format", "fraction")
                continue
            if tag == "style":
                if self.missing_ref(el.get("parent")):
                    el.attrib.pop("parent")
                for it in list(el):
                    n = it.get("name", "")
                    if (n.startswith("android:") and not self.fw_attr(n)) or self.missing_ref(it.text):
                        el.remove(it)
                continue
            if tag in ("array", "string-array", "integer-array"):
                for it in list(el):
                    if self.missing_ref(it.text):
                        el.remove(it)
                continue
            if tag != "attr" and self.missing_ref(el.text):
                root.remove(el)

    def expand_el(self, el):
        for it in el.iter():
            it.text = self.expand(it.text)
            for k, v in list(it.attrib.items()):
                it.attrib[k] = self.expand(v)

    # any other xml file: returns extra files [(subdir, name, element)]
    def xml(self, root, base):
        extras = []
        counter = [0]

        def walk(el, fname):
            for k, v in list(el.attrib.items()):
                if k.startswith(A) and not self.fw_attr(k):
                    del el.attrib[k]
                    continue
                v = self.expand(v)
                if v.startswith("@id/"):
                    v = "@+id/" + v[4:]
                if self.missing_ref(v):
                    del el.attrib[k]
                    continue
                el.attrib[k] = v
            for c in list(el):
                if c.tag == AAPT_ATTR:
                    el.remove(c)
                    kids = [k for k in c if isinstance(k.tag, str)]
                    if not kids:
                        continue
                    child = kids[0]
                    counter[0] += 1
                    sub = kind_of(child.tag, c.get("name", ""))
                    name = "%s__%d" % (fname, counter[0])
                    extras.append((sub, name, child))
                    attr = c.get("name", "")
                    if attr.startswith("android:"):
                        attr = A + attr[8:]
                    elif ":" in attr:
                        attr = "{%s}%s" % (NS["app"], attr.split(":", 1)[1])
                    el.set(attr, "@%s/%s" % (sub, name))
                    walk(child, name)
                elif isinstance(c.tag, str):
                    walk(c, fname)
        walk(root, base)
        return extras


def kind_of(tag, attr):
    t = tag.split("}")[-1]
    if t in ("objectAnimator", "animator", "set", "propertyValuesHolder", "valueAnimator"):
        return "animator"
    if "interpolator" in attr.lower() or t.endswith("Interpolator"):
        return "interpolator"
    return "drawable"


def api_of(dirname):
    for q in dirname.split("-")[1:]:
        m = re.fullmatch(r"v(\d+)", q)
        if m:
            return int(m.group(1))
    return 0


def lib_dirs():
    aar = os.path.join(T, "aar")
    if not os.path.isdir(aar):
        return []
    out = []
    for n in sorted(os.listdir(aar)):
        res = os.path.join(aar, n, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            out.append(n)
    return out


def rewrite_libs(names, fw):
    h = hashlib.sha1(script_hash().encode())
    for n in names:
        h.update(n.encode() + b"\n")
    stamp = os.path.join(LIBS, ".stamp")
    sig = h.hexdigest()
    if os.path.exists(stamp) and read(stamp) == sig and all(
            os.path.isdir(os.path.join(LIBS, n, "res")) for n in names):
        return
    # macros are collected from every library first (material defines and uses them)
    macros = {}
    for n in names:
        for d in os.listdir(os.path.join(T, "aar", n, "res")):
            if d.split("-")[0] != "values":
                continue
            vd = os.path.join(T, "aar", n, "res", d)
            for f in os.listdir(vd):
                if f.endswith(".xml") and "<macro" in read(os.path.join(vd, f)):
                    for el in ET.parse(os.path.join(vd, f)).getroot().iter("macro"):
                        macros[el.get("name")] = (el.text or "").strip()
    rw = Rewriter(fw, macros)
    for n in names:
        src = os.path.join(T, "aar", n, "res")
        dst = os.path.join(LIBS, n, "res")
        if os.path.exists(os.path.join(LIBS, n)):
            shutil.rmtree(os.path.join(LIBS, n))
        for d in sorted(os.listdir(src)):
            if api_of(d) > MAX_API:
                continue
            sd, dd = os.path.join(src, d), os.path.join(dst, d)
            os.makedirs(dd, exist_ok=True)
            kind = d.split("-")[0]
            for f in sorted(os.listdir(sd)):
                sp, dp = os.path.join(sd, f), os.path.join(dd, f)
                if not f.endswith(".xml") or kind == "raw":
                    shutil.copyfile(sp, dp)
                    continue
                try:
                    tree = ET.parse(sp)
                except ET.ParseError as e:
                    fail("cannot parse %s: %s" % (sp, e))
                root = tree.getroot()
                if kind == "values":
                    rw.values(root)
                    tree.write(dp, encoding="utf-8", xml_declaration=True)
                    continue
                base = f[:-4]
                extras = rw.xml(root, base)
                tree.write(dp, encoding="utf-8", xml_declaration=True)
                qual = d[len(kind):]
                for sub, name, el in extras:
                    od = os.path.join(dst, sub + qual)
                    os.makedirs(od, exist_ok=True)
                    ET.ElementTree(el).write(os.path.join(od, name + ".xml"), encoding="utf-8",
                                             xml_declaration=True)
    write_if_changed(stamp, sig)


# ---------------------------------------------------------------- symbols and R

def parse_rtxt(p):
    """-> (plain {(type, name): int}, styleables {name: [(child, value)]}) in file order."""
    plain, sty = {}, {}
    cur = None
    for line in read(p).splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jt, typ, name, val = parts
        if jt == "int[]":
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", val)]
            sty[name] = [None] * len(ids)
            sty[name + "\0ids"] = ids
            cur = name
        elif typ == "styleable":
            owner = cur if cur and name.startswith(cur + "_") else None
            if owner is None:
                cands = [s for s in sty if "\0" not in s and name.startswith(s + "_")]
                owner = max(cands, key=len) if cands else None
            if owner is None:
                continue
            idx = int(val, 0)
            child = name[len(owner) + 1:]
            if idx < len(sty[owner]):
                sty[owner][idx] = child
        else:
            plain[(typ, name)] = int(val, 16)
    out = {}
    for s, kids in sty.items():
        if "\0" in s:
            continue
        ids = sty[s + "\0ids"]
        out[s] = [(k, ids[i]) for i, k in enumerate(kids) if k is not None]
    return plain, out


TYPE_ORDER = ["anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "font",
              "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals",
              "raw", "string", "style", "styleable", "transition", "xml"]


def java_r(pkg, plain, sty, final):
    mod = "public static final int " if final else "public static int "
    by = {}
    for (typ, name), v in plain.items():
        by.setdefault(typ, []).append((name, v))
    if sty:
        by.setdefault("styleable", [])
    lines = ["/* Generated by tools/res.py from aapt's symbols. Do not edit. */",
             "package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by, key=lambda t: (TYPE_ORDER.index(t) if t in TYPE_ORDER else 99, t)):
        lines.append("  public static final class %s {" % typ)
        for name, v in sorted(by[typ]):
            lines.append("    %s%s = 0x%08x;" % (mod, name, v))
        if typ == "styleable":
            for s in sorted(sty):
                kids = sty[s]
                arr = ", ".join("0x%08x" % v for _, v in kids)
                lines.append("    public static final int[] %s = { %s };" % (s, arr))
                for i, (k, _) in enumerate(kids):
                    lines.append("    %s%s_%s = %d;" % (mod, s, k, i))
        lines.append("  }")
    lines.append("}")
    return "\n".join(lines) + "\n"


def manifest_package(p):
    try:
        return ET.parse(p).getroot().get("package")
    except (ET.ParseError, OSError):
        return None


def library_r(plain_all, sty_all):
    """{package: (plain, styleables)} for every AAR with a non-empty R.txt."""
    aar = os.path.join(T, "aar")
    merged = {}
    for n in sorted(os.listdir(aar)) if os.path.isdir(aar) else []:
        rt = os.path.join(aar, n, "R.txt")
        pkg = manifest_package(os.path.join(aar, n, "AndroidManifest.xml"))
        if not pkg or pkg == APP_PACKAGE or not os.path.exists(rt) or os.path.getsize(rt) == 0:
            continue
        lplain, lsty = parse_rtxt(rt)
        plain, sty = merged.setdefault(pkg, ({}, {}))
        for key in lplain:
            plain[key] = plain_all.get(key, 0)
        for s, kids in lsty.items():
            have = dict(sty_all.get(s, []))
            ids = {}
            for child, libval in kids:
                if child in have:
                    ids[child] = have[child]
                elif libval and (libval >> 24) == 0x01:  # framework attribute, e.g. android:lStar
                    ids[child] = libval
                else:
                    ids[child] = plain_all.get(("attr", child), 0)
            prev = dict(sty.get(s, []))
            prev.update(ids)
            sty[s] = sorted(prev.items(), key=lambda kv: (kv[1], kv[0]))
    return merged


# ---------------------------------------------------------------- main

def order_libs(names):
    """Higher-level libraries first (first -S wins a clash): a library's R.txt holds its
    dependencies' symbols too, so more symbols means further up the dependency graph."""
    def size(n):
        rt = os.path.join(T, "aar", n, "R.txt")
        return os.path.getsize(rt) if os.path.exists(rt) else 0
    return sorted(names, key=lambda n: (-size(n), n))


def main():
    if not os.path.exists(MANIFEST):
        fail("no manifest at " + MANIFEST)
    if shutil.which("aapt") is None or not os.path.exists(FRAMEWORK):
        fail("needs aapt and android-framework-res (apt-get install aapt android-framework-res)")
    os.makedirs(ASSETS, exist_ok=True)
    os.makedirs(T, exist_ok=True)
    lock = open(os.path.join(T, ".res.lock"), "w")
    fcntl.flock(lock, fcntl.LOCK_EX)  # one run at a time (Maven and tools/compile.sh may overlap)
    names = lib_dirs()

    h = hashlib.sha1(script_hash().encode())
    h.update("\n".join(names).encode())
    for top in (APP_RES, ASSETS):
        tree_sig(h, top)
    st = os.stat(MANIFEST)
    h.update(("manifest|%d|%d" % (st.st_size, st.st_mtime_ns)).encode())
    sig = h.hexdigest()
    stamp = os.path.join(GEN, "inputs.stamp")
    app_r_class = os.path.join(RCLASSES, *APP_PACKAGE.split("."), "R.class")
    if os.path.exists(stamp) and read(stamp) == sig and os.path.exists(APK) and os.path.exists(app_r_class):
        return

    fw = framework_names()
    rewrite_libs(names, fw)

    if os.path.exists(GEN):
        shutil.rmtree(GEN)
    jdir, sdir = os.path.join(GEN, "java"), os.path.join(GEN, "sym")
    os.makedirs(jdir)
    os.makedirs(sdir)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-A", ASSETS, "-F", APK + ".tmp", "-m", "-J", jdir,
           "--output-text-symbols", sdir]
    if os.path.isdir(APP_RES) and any(os.scandir(APP_RES)):
        cmd += ["-S", APP_RES]
    for n in order_libs(names):
        cmd += ["-S", os.path.join(LIBS, n, "res")]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        noise = re.compile(r"^nothing matches overlay file ")
        sys.stderr.write("".join(l for l in (p.stdout + p.stderr).splitlines(True) if not noise.match(l)))
        fail("aapt failed (rc=%d)" % p.returncode)
    # aapt v1 wants attr as type 0x01; the code holds attr ids as 0x7f04xxxx (see arsc_swap.py)
    subprocess.run([sys.executable, os.path.join(ROOT, "tools", "arsc_swap.py"), APK + ".tmp",
                    os.path.join(sdir, "R.txt")], check=True)
    os.replace(APK + ".tmp", APK)

    plain_all, sty_all = parse_rtxt(os.path.join(sdir, "R.txt"))
    want = {APP_PACKAGE: java_r(APP_PACKAGE, plain_all, sty_all, True)}
    for pkg, (plain, sty) in library_r(plain_all, sty_all).items():
        want[pkg] = java_r(pkg, plain, sty, False)
    # the app's own modules under other packages read their ids from their own R, with the app's values
    for pkg in OWN_MODULES:
        want[pkg] = java_r(pkg, plain_all, sty_all, False)
    files = set()
    for pkg, text in want.items():
        p = os.path.join(RSRC, *pkg.split("."), "R.java")
        files.add(p)
        write_if_changed(p, text)
    for d, _, fs in os.walk(RSRC):
        for f in fs:
            if os.path.join(d, f) not in files:
                os.remove(os.path.join(d, f))

    if os.path.exists(RCLASSES):
        shutil.rmtree(RCLASSES)
    os.makedirs(RCLASSES)
    p = subprocess.run(["javac", "-J-Xmx2g", "-nowarn", "-encoding", "UTF-8", "--release", "17",
                        "-d", RCLASSES] + sorted(files), capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        fail("javac failed on the R sources")
    write_if_changed(stamp, sig)


if __name__ == "__main__":
    main()
