#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) before Kotlin and javac.

1. Copies the sources that are in the build (src/main/java less sources-not-built.txt, and stubs/
   less the backend stand-in server in stubs/backend) into target/app-src.
2. Unpacks the AAR dependencies: their classes into target/classes (test AARs into
   target/test-classes), their resources into target/aar-res, made readable for aapt v1.
3. Builds a small package named `android` holding the framework resources newer than Debian's
   framework-res.apk (API 29) that the AARs use, pinned to their API-35 ids from android-all.
4. Runs aapt: target/resources.ap_, the app's R classes, and a small R class for each library.
5. Exchanges type ids 0x01 and 0x03 in the built package and the R classes: the code has anim at
   0x7f01 and attr at 0x7f03, while aapt takes attr only as the first type (public_res.xml pins
   them the other way round).
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
LEFT_OUT = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'sources-not-built.txt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.velritec.pdf'
EXTRA_R_PACKAGES = ['app', 'com.welbelio.ktlibs', 'com.priratra.globallibs']


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def copy_sources():
    dst = os.path.join(T, 'app-src')
    shutil.rmtree(dst, ignore_errors=True)
    left_out = set()
    with open(LEFT_OUT) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                left_out.add(line)
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for d, dirs, files in os.walk(top):
            if base == 'stubs' and d == top:
                # stubs/backend is the backend stand-in server, a program of its own.
                dirs[:] = [x for x in dirs if x != 'backend']
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), top)
                if not name.endswith(('.java', '.kt')) or rel in left_out:
                    continue
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(d, name), os.path.join(dst, rel))


def fix_res(res):
    """aapt v1 rejects some aapt2-era resource forms; rewrite them in the exploded copy."""
    macros = {}
    for d, _, files in os.walk(res):
        for name in files:
            p = os.path.join(d, name)
            if not name.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        for name in files:
            p = os.path.join(d, name)
            if not name.endswith('.xml'):
                continue
            s = o = open(p, encoding='utf-8').read()
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            for k, v in macros.items():
                s = s.replace('"@macro/%s"' % k, '"%s"' % v).replace('>@macro/%s<' % k, '>%s<' % v)
            if os.path.basename(d).startswith('values'):
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            else:
                s = re.sub(r'"@id/', '"@+id/', s)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] for the main AARs."""
    libs = []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        src = os.path.join(T, 'aars', scope)
        if not os.path.isdir(src):
            continue
        for aar in sorted(os.listdir(src)):
            out = os.path.join(T, 'aar-res', aar[:-4])
            if not os.path.exists(os.path.join(out, 'AndroidManifest.xml')):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(src, aar)) as z:
                    z.extractall(out)
                jars = [os.path.join(out, 'classes.jar')]
                libdir = os.path.join(out, 'libs')
                if os.path.isdir(libdir):
                    jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            z.extractall(os.path.join(T, classes),
                                         [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
                if os.path.isdir(os.path.join(out, 'res')):
                    fix_res(os.path.join(out, 'res'))
            if scope != 'main':
                continue
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            res = os.path.join(out, 'res')
            rtxt = os.path.join(out, 'R.txt')
            libs.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                         rtxt if os.path.exists(rtxt) else None))
    return libs


def framework_supplement(res_dirs):
    """A package `android` with the framework names the AARs use that API 29 lacks."""
    out = os.path.join(T, 'android-supplement')
    apk = os.path.join(out, 'android.apk')
    if os.path.exists(apk):
        return apk
    known = set()
    for line in sh('aapt', 'dump', 'resources', FRAMEWORK).splitlines():
        m = re.search(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\w+)', line)
        if m:
            known.add((m.group(1), m.group(2)))
    used = set()
    for res in res_dirs:
        for d, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml'):
                    s = open(os.path.join(d, name), encoding='utf-8').read()
                    used |= {('attr', n) for n in re.findall(r'android:(\w+)=', s)}
                    used |= {('attr', n) for n in re.findall(r'name="android:(\w+)"', s)}
                    used |= set(re.findall(r'[@?]android:(\w+)/(\w+)', s))
    missing = sorted(u for u in used if u not in known and u[0] in ('attr', 'color', 'dimen', 'style', 'drawable', 'string'))
    ids = {}
    jar = os.path.join(T, 'aars', 'android-all.jar')
    for typ in sorted({t for t, _ in missing}):
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);',
                             sh('javap', '-constants', '-cp', jar, 'android.R$' + typ)):
            ids[(typ, m.group(1))] = int(m.group(2)) & 0xffffffff
    missing = [u for u in missing if u in ids]
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    body = {'attr': '<attr name="%s" format="float|color|reference|dimension|integer|boolean|string|enum|flags"/>',
            'color': '<color name="%s">#ff000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
            'style': '<style name="%s"/>', 'drawable': '<drawable name="%s">#00000000</drawable>',
            'string': '<string name="%s"></string>'}
    with open(os.path.join(out, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n')
        for typ, name in missing:
            f.write('  ' + body[typ] % name + '\n')
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, ids[(typ, name)]))
        f.write('</resources>\n')
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    sh('aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
       '-S', os.path.join(out, 'res'), '-F', apk)
    return apk


def parse_rtxt(path):
    entries = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return entries


def write_r(gen, pkg, keys, final_ids):
    types = {}
    for typ, name in keys:
        if (typ, name) in final_ids:
            types.setdefault(typ, []).append((name,) + final_ids[(typ, name)])
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('/* Generated by build/prepare.py from the library\'s R.txt. */\npackage %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(types):
            f.write('  public static final class %s {\n' % typ)
            for name, jtype, value in sorted(types[typ]):
                f.write('    public static %s %s = %s;\n' % (jtype, name, value))
            f.write('  }\n')
        f.write('}\n')


SWAP = {1: 3, 3: 1}


def swap_id(b, off):
    v = struct.unpack_from('<I', b, off)[0]
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        struct.pack_into('<I', b, off, v & 0xff00ffff | SWAP[(v >> 16) & 0xff] << 16)


def swap_value(b, off):
    # Res_value: size, res0, dataType, data; reference, attribute and their dynamic forms
    if b[off + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_id(b, off + 4)


def swap_package(b, pkg, end):
    pool = pkg + struct.unpack_from('<I', b, pkg + 268)[0]
    offsets = pool + struct.unpack_from('<H', b, pool + 2)[0]
    first, third = struct.unpack_from('<I4xI', b, offsets)
    struct.pack_into('<I4xI', b, offsets, third, first)
    struct.pack_into('<I', b, pool + 16, struct.unpack_from('<I', b, pool + 16)[0] & ~1)  # no longer sorted
    off = pkg + struct.unpack_from('<H', b, pkg + 2)[0]
    while off < end:
        typ, hsize, size = struct.unpack_from('<HHI', b, off)
        if typ in (0x0201, 0x0202):  # type, type spec
            b[off + 8] = SWAP.get(b[off + 8], b[off + 8])
        if typ == 0x0201:
            count, start = struct.unpack_from('<II', b, off + 12)
            for i in range(count):
                e = struct.unpack_from('<I', b, off + hsize + 4 * i)[0]
                if e == 0xffffffff:
                    continue
                e += off + start
                esize, flags = struct.unpack_from('<HH', b, e)
                if flags & 1:  # bag: parent, count, then (name, Res_value) pairs
                    swap_id(b, e + 8)
                    m = e + esize
                    for _ in range(struct.unpack_from('<I', b, e + 12)[0]):
                        swap_id(b, m)
                        swap_value(b, m + 4)
                        m += 12
                else:
                    swap_value(b, e + esize)
        off += size


def swap_arsc(b):
    off = struct.unpack_from('<H', b, 2)[0]
    while off < len(b):
        typ, _, size = struct.unpack_from('<HHI', b, off)
        if typ == 0x0200:
            swap_package(b, off, off + size)
        off += size


def swap_xml(b):
    if len(b) < 8 or struct.unpack_from('<H', b, 0)[0] != 0x0003:
        return
    off = struct.unpack_from('<H', b, 2)[0]
    while off < len(b):
        typ, hsize, size = struct.unpack_from('<HHI', b, off)
        if typ == 0x0180:  # resource id of each attribute name
            for p in range(off + hsize, off + size, 4):
                swap_id(b, p)
        elif typ == 0x0102:  # start element: its attributes' typed values
            ext = off + hsize
            start, asize, count = struct.unpack_from('<HHH', b, ext + 8)
            for i in range(count):
                swap_value(b, ext + start + i * asize + 12)
        elif typ == 0x0104:  # cdata
            swap_value(b, off + hsize + 4)
        off += size


def swap_types(ap, r_files):
    tmp = ap + '.tmp'
    with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            b = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                swap_arsc(b)
            elif info.filename.endswith('.xml'):
                swap_xml(b)
            zout.writestr(info, bytes(b))
    os.replace(tmp, ap)
    for p in r_files:
        s = open(p).read()
        s = re.sub(r'0x7f0([13])([0-9a-f]{4})', lambda m: '0x7f%02x%s' % (SWAP[int(m.group(1))], m.group(2)), s)
        open(p, 'w').write(s)


def run_aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [r for _, r, _ in libs if r]
    supplement = framework_supplement(res_dirs)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', supplement, '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    # The libraries' assets (pdfbox-android's fonts and CMaps) go into the app's, as Gradle merges them.
    main_aars = os.path.join(T, 'aars', 'main')
    for aar in sorted(os.listdir(main_aars)) if os.path.isdir(main_aars) else []:
        if os.path.isdir(os.path.join(T, 'aar-res', aar[:-4], 'assets')):
            cmd += ['-A', os.path.join(T, 'aar-res', aar[:-4], 'assets')]
    os.makedirs(os.path.join(T, 'r-txt'), exist_ok=True)
    cmd += ['-J', gen, '--output-text-symbols', os.path.join(T, 'r-txt'),
            '--extra-packages', ':'.join(EXTRA_R_PACKAGES), '-F', os.path.join(T, 'resources.ap_')]
    sh(*cmd)
    swap_types(os.path.join(T, 'resources.ap_'),
               [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs] + [os.path.join(T, 'r-txt', 'R.txt')])
    final_ids = parse_rtxt(os.path.join(T, 'r-txt', 'R.txt'))
    by_pkg = {}
    for pkg, _, rtxt in libs:
        if rtxt and pkg != APP_PACKAGE and pkg not in EXTRA_R_PACKAGES:
            by_pkg.setdefault(pkg, set()).update(parse_rtxt(rtxt))
    for pkg, keys in by_pkg.items():
        write_r(gen, pkg, keys, final_ids)


if __name__ == '__main__':
    copy_sources()
    run_aapt(unpack_aars())
