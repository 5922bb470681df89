#!/usr/bin/env python3
"""Write one R.java per AAR package holding only that library's symbols (its R.txt), with the
final ids aapt gave them (the app's R.txt from `aapt --output-text-symbols`).

Styleable arrays are rebuilt per library; android:X attrs that aapt could not know (newer than
the framework-res linked against, e.g. android:lStar, API 31) are put back with their real ids
from android-all's android.R$attr, so library code reading R.styleable.X_android_lStar works.

usage: gen_r.py <app R.txt> <android-all.jar> <out dir> <pkg>=<lib R.txt> ...
"""
import os, re, subprocess, sys

def parse(path):
    ints, arrays = {}, {}
    for line in open(path):
        p = line.split(None, 3)
        if len(p) < 4:
            continue
        if p[0] == 'int[]':
            arrays[p[2]] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', p[3])]
        else:
            ints[(p[1], p[2])] = int(p[3].strip(), 0)
    return ints, arrays

def framework_attrs(jar):
    out = subprocess.run(['javap', '-cp', jar, '-constants', 'android.R$attr'],
                         capture_output=True, text=True, check=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}

SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')


def main():
    app_txt, jar, out = sys.argv[1:4]
    app_ints, app_arrays = parse(app_txt)
    fw = None
    missing = 0
    for spec in sys.argv[4:]:
        pkg, lib_txt = spec.split('=', 1)
        lib_ints, lib_arrays = parse(lib_txt)
        classes = {}
        for (typ, name), _ in sorted(lib_ints.items()):
            if typ == 'styleable':
                continue
            v = app_ints.get((typ, name))
            if v is None:
                missing += 1
                continue
            classes.setdefault(typ, []).append(f'        public static int {name} = 0x{v:08x};')
        for sname in sorted(lib_arrays):
            # attrs of this styleable, in the library's own index order
            fields = sorted(((v, n) for (t, n), v in lib_ints.items()
                             if t == 'styleable' and n.startswith(sname + '_')
                             and not any(n.startswith(o + '_') and len(o) > len(sname) for o in lib_arrays)))
            ids = {}
            for _, f in fields:
                attr = f[len(sname) + 1:]
                idx = app_ints.get(('styleable', f))
                if idx is not None and sname in app_arrays:
                    ids[f] = app_arrays[sname][idx]
                elif attr.startswith('android_'):
                    fw = fw or framework_attrs(jar)
                    if attr[8:] in fw:
                        ids[f] = fw[attr[8:]]
                elif ('attr', attr) in app_ints:
                    ids[f] = app_ints[('attr', attr)]
                if f not in ids:
                    missing += 1
            arr = sorted(set(ids.values()))
            lst = classes.setdefault('styleable', [])
            lst.append(f'        public static int[] {sname} = {{ ' + ', '.join(f'0x{x:08x}' for x in arr) + ' };')
            for f, i in ids.items():
                lst.append(f'        public static int {f} = {arr.index(i)};')
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as w:
            w.write(f'package {pkg};\n\npublic final class R {{\n')
            for typ in sorted(classes):
                # the project's source holds some library R$type classes itself (fixed ids): not twice
                if os.path.exists(os.path.join(SRC, *pkg.split('.'), f'R${typ}.java')):
                    continue
                w.write(f'    public static final class {typ} {{\n' + '\n'.join(classes[typ]) + '\n    }\n')
            w.write('}\n')
    if missing:
        print(f'gen_r: {missing} library symbols have no compiled resource (skipped)', file=sys.stderr)

if __name__ == '__main__':
    main()
