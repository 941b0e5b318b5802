#!/usr/bin/env python3
"""Fills staged-out.txt: the source files under src/main/java that do not compile yet.

Starts from every file, compiles (Kotlin first, reading the .java files, then javac), puts each
file that shows an error on the list, and repeats until the rest compiles. A file that needs a
listed one then fails in its turn and joins the list. Uses tools/compile.sh (needs target/cp.txt
and the AAR classes in target/classes: run `mvn -q initialize` and tools/res.py first).
  python3 tools/stage.py          rebuild the list from scratch
  python3 tools/stage.py --keep   start from the current list (only adds files)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = "src/main/java"
LIST = os.path.join(ROOT, "staged-out.txt")
OUT = os.path.join(ROOT, "target", "stage")
EXTRA = ["stubs/src/main/java", "target/generated-sources/r"]


def all_sources():
    res = []
    for r, _, files in os.walk(os.path.join(ROOT, SRC)):
        for f in files:
            if f.endswith((".kt", ".java")):
                res.append(os.path.relpath(os.path.join(r, f), os.path.join(ROOT, SRC)))
    return sorted(res)


def extra_sources():
    res = []
    for d in EXTRA:
        for r, _, files in os.walk(os.path.join(ROOT, d)):
            res += [os.path.relpath(os.path.join(r, f), ROOT) for f in files if f.endswith((".kt", ".java"))]
    return res


def failing(log, files):
    bad = set()
    if not os.path.exists(log):
        return bad
    for line in open(log, errors="ignore"):
        m = re.match(r"^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\d+(?::\d+)?: error", line)
        if m:
            p = os.path.relpath(os.path.abspath(os.path.join(ROOT, m.group(1))), os.path.join(ROOT, SRC))
            bad.add(p)
    return bad


def compile_once(included):
    files = [os.path.join(SRC, f) for f in included] + extra_sources()
    lst = os.path.join(ROOT, "target", "stage-files.txt")
    os.makedirs(os.path.dirname(lst), exist_ok=True)
    subprocess.run(["bash", os.path.join(ROOT, "tools", "compile.sh"), OUT] + files, cwd=ROOT,
                   env=dict(os.environ, KOTLIN_ONLY_ON_FAIL="1"))


def main():
    everything = all_sources()
    out = set()
    if "--keep" in sys.argv and os.path.exists(LIST):
        out = {l.strip() for l in open(LIST) if l.strip()}
    it = 0
    while True:
        it += 1
        inc = [f for f in everything if f not in out]
        compile_once(inc)
        kbad = failing(os.path.join(OUT, "kotlin.log"), inc) & set(inc)
        # javac's errors count only once Kotlin compiled: without its classes every .java
        # file that names a Kotlin class fails
        bad = kbad or (failing(os.path.join(OUT, "javac.log"), inc) & set(inc))
        kt_err = not kbad and "error:" in open(os.path.join(OUT, "kotlin.log"), errors="ignore").read() \
            if os.path.exists(os.path.join(OUT, "kotlin.log")) else False
        print(f"pass {it}: {len(inc)} files in, {len(bad)} newly failing", flush=True)
        if not bad:
            if kt_err or (os.path.exists(os.path.join(OUT, "javac.log")) and "error" in open(os.path.join(OUT, "javac.log")).read()):
                print("errors outside src/main/java remain: see target/stage/*.log")
            break
        out |= bad
        with open(LIST, "w") as f:
            f.write("".join(x + "\n" for x in sorted(out)))
    with open(LIST, "w") as f:
        f.write("".join(x + "\n" for x in sorted(out)))
    print(f"{len(out)} of {len(everything)} files on staged-out.txt")


if __name__ == "__main__":
    main()
