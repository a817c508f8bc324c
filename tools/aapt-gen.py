#!/usr/bin/env python3
"""Link app + AAR resources with Debian's aapt (v1): R.java for the app and for every AAR package
(trimmed to that AAR's R.txt, like AGP), R.txt, and resources.apk for Robolectric.
usage: aapt-gen.py <AndroidManifest.xml> <app res> <unpacked aars dir> <android-all.jar> <out dir>
                   <build-tools class path file> [extra R packages, ':'-separated]  (AGP's manifest merger -> <out>/AndroidManifest.xml;
                   data-binding <layout> files stripped by AGP's LayoutXmlProcessor -> <out>/app-res)
Platform = resources.arsc of Robolectric's android-all (API 35), re-zipped (aapt1 can't open the
zip64 jar) after rewriting API 34+ table features aapt1 can't parse (offset16/sparse/compact).
AAR res is aapt2-flavoured; copies are rewritten for aapt1: <id name>, <macro> (inlined),
format= on android: attrs in declare-styleable, <dimen>30%</dimen>, forward @id refs."""
import os, re, shutil, struct, subprocess, sys, zipfile

def downgrade_arsc(buf):
    def chunks(s, e):
        while s < e:
            t, h, n = struct.unpack_from("<HHI", buf, s); yield t, h, s, n; s += n
    def entry(o):
        size, fl = struct.unpack_from("<HH", buf, o)
        if fl & 8:  # compact: key16, flags (type in high byte), data32 -> entry + Res_value
            k, fl, d = struct.unpack_from("<HHI", buf, o)
            return struct.pack("<HHIHBBI", 8, fl & 0xF7 & 0xFF, k, 8, 0, fl >> 8, d)
        if fl & 1: return buf[o: o + size + 12 * struct.unpack_from("<I", buf, o + 12)[0]]
        return buf[o: o + size + struct.unpack_from("<H", buf, o + size)[0]]
    def typ(s, h, counts):
        tid, fl = buf[s + 8], buf[s + 9]
        n, start = struct.unpack_from("<II", buf, s + 12)
        offs = {}
        for i in range(n):
            if fl & 1: e, o = struct.unpack_from("<HH", buf, s + h + 4 * i); offs[e] = o * 4
            elif fl & 2:
                o = struct.unpack_from("<H", buf, s + h + 2 * i)[0]
                if o != 0xFFFF: offs[i] = o * 4
            else:
                o = struct.unpack_from("<I", buf, s + h + 4 * i)[0]
                if o != 0xFFFFFFFF: offs[i] = o
        n = counts[tid] if fl & 1 else n
        body, table = bytearray(), []
        for i in range(n):
            table.append(len(body) if i in offs else 0xFFFFFFFF)
            if i in offs: body += entry(s + start + offs[i])
        hdr = bytearray(buf[s: s + h]); hdr[9] = fl & ~3  # dense uint32 offsets
        struct.pack_into("<I", hdr, 4, h + 4 * n + len(body)); struct.pack_into("<II", hdr, 12, n, h + 4 * n)
        return bytes(hdr) + struct.pack(f"<{n}I", *table) + bytes(body)
    def pkg(s, h, n):
        out, counts = bytearray(buf[s: s + h]), {}
        for t, ch, cs, cn in chunks(s + h, s + n):
            if t == 0x0202: counts[buf[cs + 8]] = struct.unpack_from("<I", buf, cs + 12)[0]
            if t == 0x0201: out += typ(cs, ch, counts)
            elif t != 0x0206: out += buf[cs: cs + cn]  # drop staged-alias chunks
        struct.pack_into("<I", out, 4, len(out)); return bytes(out)
    h = struct.unpack_from("<H", buf, 2)[0]
    out = bytearray(buf[:h])
    for t, ch, cs, cn in chunks(h, len(buf)): out += pkg(cs, ch, cn) if t == 0x0200 else buf[cs: cs + cn]
    struct.pack_into("<I", out, 4, len(out)); return bytes(out)

manifest, app_res, aars, android_all, out, merger_cp = sys.argv[1:7]
extra = sys.argv[7] if len(sys.argv) > 7 else ""
platform, work, gen = f"{out}/platform.apk", f"{out}/aar-res", f"{out}/r"
if not os.path.exists(platform) or os.path.getmtime(platform) < os.path.getmtime(android_all):
    os.makedirs(out, exist_ok=True)
    with zipfile.ZipFile(android_all) as src, zipfile.ZipFile(platform + ".tmp", "w") as dst:
        dst.writestr("AndroidManifest.xml", src.read("AndroidManifest.xml"))
        dst.writestr("resources.arsc", downgrade_arsc(src.read("resources.arsc")))
    os.replace(platform + ".tmp", platform)
for d in (work, gen, f"{out}/app-res"): shutil.rmtree(d, ignore_errors=True)
read = lambda p: open(p, encoding="utf-8").read()
tools_cp = read(merger_cp).strip()
xmls = lambda d: [os.path.join(r, f) for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]
if any("<layout" in read(p) for p in xmls(app_res) if "/layout" in p):  # data binding: strip like AGP
    shutil.copytree(app_res, f"{out}/app-res")
    subprocess.run(["java", "-cp", tools_cp, f"{os.path.dirname(os.path.abspath(__file__))}/DataBindingLayouts.java",
                    re.search(r'package="([^"]+)"', read(manifest)).group(1), app_res, f"{out}/app-res",
                    f"{out}/layout-info"], check=True)
    app_res = f"{out}/app-res"
navs = sorted(f[:-4] for f in os.listdir(f"{app_res}/navigation")) if os.path.isdir(f"{app_res}/navigation") else []
if navs:  # aapt1 has no navigation type: the graphs are linked as xml and R.navigation names their ids
    if app_res != f"{out}/app-res": app_res = shutil.copytree(app_res, f"{out}/app-res")
    for n in navs: shutil.move(f"{app_res}/navigation/{n}.xml", f"{app_res}/xml/{n}.xml")
    os.rmdir(f"{app_res}/navigation")
    for p in xmls(app_res):
        txt = read(p)
        if "@navigation/" in txt: open(p, "w", encoding="utf-8").write(txt.replace("@navigation/", "@xml/"))

libs, copies, macros = [], [], {}  # libs: (package, aar dir)
for root, dirs, files in sorted(os.walk(aars)):
    dirs.sort()
    if root.endswith(".aar.d") and "AndroidManifest.xml" in files:
        libs.append((re.search(r'package="([^"]+)"', read(f"{root}/AndroidManifest.xml")).group(1), root))
        if os.path.isdir(f"{root}/res"):
            copies.append(shutil.copytree(f"{root}/res", f"{work}/{len(copies):03d}/res"))
for d in copies:
    for p in xmls(d):
        if "/values" in p:
            macros.update((m[0], m[1].strip()) for m in re.findall(r'<macro name="([^"]+)"\s*>(.*?)</macro>', read(p), re.S))
android_attr_fmt = lambda m: re.sub(r'(<attr\b(?=[^>]*name="android:)[^>]*?)\s+format="[^"]*"', r"\1", m.group(0))
ids = set()
for d in copies + [app_res]:
    for p in xmls(d):
        txt = orig = read(p)
        if d != app_res and "/values" in p:
            txt = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', txt)
            txt = re.sub(r'<dimen name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', txt)
            txt = re.sub(r'<(macro|overlayable|staging-public-group)\b.*?</\1>|<public\b[^>]*/>', "", txt, flags=re.S)
            txt = re.sub(r"<declare-styleable\b.*?</declare-styleable>", android_attr_fmt, txt, flags=re.S)
        txt = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], txt)
        ids.update(re.findall(r'"@\+id/([\w.]+)"', txt))
        if txt != orig and d != app_res: open(p, "w", encoding="utf-8").write(txt)
os.makedirs(f"{work}/ids/res/values")
with open(f"{work}/ids/res/values/ids.xml", "w") as f:
    f.write("<resources>" + "".join(f'<item type="id" name="{i}"/>' for i in sorted(ids)) + "</resources>")
os.makedirs(gen)
merged = f"{out}/AndroidManifest.xml"
subprocess.run(["java", "-cp", tools_cp, "com.android.manifmerger.Merger", "--main", manifest,
                "--libs", ":".join(f"{root}/AndroidManifest.xml" for _, root in libs), "--out", merged], check=True)
manifest = merged
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-S", app_res]
for d in copies + [f"{work}/ids/res"]: cmd += ["-S", d]
if extra: cmd += ["--extra-packages", extra]
cmd += ["-I", platform, "-J", gen, "--output-text-symbols", out, "-F", f"{out}/resources.apk"]
if subprocess.run(cmd).returncode: sys.exit("aapt failed")
if navs:
    for r, _, fs in os.walk(gen):
        for f in fs:
            txt = read(f"{r}/{f}")
            if "class xml {" not in txt: continue
            ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", txt.split("public static final class xml {")[1].split("}")[0]))
            cls = "  public static final class navigation {\n" + "".join(f"    public static final int {n}={ids[n]};\n" for n in navs if n in ids) + "  }\n"
            open(f"{r}/{f}", "w", encoding="utf-8").write(txt.replace("public final class R {\n", "public final class R {\n" + cls, 1))
    with open(f"{out}/R.txt", "a") as f:
        f.writelines(l.replace(" xml ", " navigation ", 1) for l in open(f"{out}/R.txt").readlines() if l.split(" ")[1:2] == ["xml"] and l.split(" ")[2] in navs)

app = {(t, n): (k, v) for k, t, n, v in (l.rstrip("\n").split(" ", 3) for l in open(f"{out}/R.txt"))}
syms = {}
for p, root in libs:
    if os.path.exists(f"{root}/R.txt"):
        syms.setdefault(p, set()).update(tuple(l.split(" ", 3)[1:3]) for l in open(f"{root}/R.txt") if l.count(" ") >= 3)
for p, s in syms.items():
    if not s: continue
    os.makedirs(f"{gen}/{p.replace('.', '/')}", exist_ok=True)
    with open(f"{gen}/{p.replace('.', '/')}/R.java", "w") as f:
        f.write(f"package {p};\npublic final class R {{\n")
        for t in sorted({t for t, _ in s}):
            f.write(f"  public static final class {t} {{\n" + "".join(
                f"    public static final {app[(t, n)][0]} {n} = {app[(t, n)][1]};\n" for n in sorted(n for tt, n in s if tt == t and (t, n) in app)) + "  }\n")
        f.write("}\n")
print(f"aapt-gen: {len(copies)} AAR res dirs, {sum(1 for s in syms.values() if s)} library R classes, {len(macros)} macros inlined")
