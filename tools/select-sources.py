#!/usr/bin/env python3
"""Links the sources that are in the build into one tree: every file under src/main/java and
stubs/libs less the paths that the README's "Left out of the build" section names.
usage: select-sources.py <project root> <out dir>
A list item of that section starts with one or more `pattern`s (relative to src/main/java; * and **
match across folders), then the reason."""
import fnmatch, os, re, shutil, sys

root, out = sys.argv[1:3]
readme = open(os.path.join(root, "README.md"), encoding="utf-8").read()
section = re.search(r"^## Left out of the build\n(.*?)(?=^## |\Z)", readme, re.S | re.M).group(1)
patterns = []
for line in section.splitlines():
    m = re.match(r"\s*[-*] ((?:`[^`]+`[,\s]*)+)", line)
    if m: patterns += re.findall(r"`([^`]+)`", m.group(1))
shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for base in ("src/main/java", "stubs/libs"):
    top = os.path.join(root, base)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".kt", ".java")): continue
            rel = os.path.relpath(os.path.join(d, f), top)
            if base == "src/main/java" and any(fnmatch.fnmatch(rel, p) for p in patterns):
                left += 1; continue
            dst = os.path.join(out, base.replace("/", "_"), rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(d, f)), dst)
            kept += 1
print(f"select-sources: {kept} files in the build, {left} left out by {len(patterns)} patterns")
