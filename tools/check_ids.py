#!/usr/bin/env python3
"""Check the hand-kept R.java against aapt's R.txt.

usage: python3 tools/check_ids.py [--strict] <aapt R.txt> <R.java>

Every int field of R.java (anim, attr, color, ..., and the styleable index fields) must have
the same value in R.txt; every styleable array must list the same attr ids in the same order.
Exits 1 and prints each difference if any.

One known exception: aapt1 aborts ("First type is not attr!") if type 0x01 holds anything but
attr, and R.java has anim at 0x7f01 with attr at 0x7f03. public.xml therefore moves anim to
type 0x11 with the same entry numbers; an anim field that differs only that way is printed as
a note and passes (no code reads R.anim). --strict makes it a difference too.
"""
import re
import sys


def read_rtxt(path):
    ints, arrays = {}, {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, ty, name, value = parts
            if kind == 'int':
                ints[(ty, name)] = int(value.strip(), 0)
            elif kind == 'int[]':
                body = value.strip().strip('{}').strip()
                arrays[(ty, name)] = [int(v.strip(), 0) for v in body.split(',') if v.strip()]
    return ints, arrays


def read_rjava(path):
    ints, arrays = {}, {}
    cls = None
    with open(path, encoding='utf-8') as f:
        text = f.read()
    for line in text.splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\S+)\s*=\s*(-?(?:0x[0-9a-fA-F]+|\d+));', line)
        if m and cls:
            ints[(cls, m.group(1))] = int(m.group(2), 0)
            continue
        m = re.match(r'\s*public static (?:final )?int\[\] (\S+)\s*=\s*\{(.*)\};', line)
        if m and cls:
            arrays[(cls, m.group(1))] = [v.strip() for v in m.group(2).split(',') if v.strip()]
    return ints, arrays


def resolve(ref, ints):
    """An array entry of R.java: a number, R.attr.x, or android.R.attr.x (left as text)."""
    if re.fullmatch(r'-?(0x[0-9a-fA-F]+|\d+)', ref):
        return int(ref, 0)
    m = re.fullmatch(r'(?:com\.me\.aichat\.)?R\.(\w+)\.(\w+)', ref)
    if m and (m.group(1), m.group(2)) in ints:
        return ints[(m.group(1), m.group(2))]
    return ref


# type -> (type byte in R.java, type byte aapt1 gives it); see the docstring
MOVED_TYPES = {'anim': (0x01, 0x11)}


def moved(ty, want, got):
    if ty not in MOVED_TYPES:
        return False
    old, new = MOVED_TYPES[ty]
    return ((want >> 16) & 0xff) == old and got == (want & ~0x00ff0000) | (new << 16)


def main():
    args = sys.argv[1:]
    strict = '--strict' in args
    args = [a for a in args if a != '--strict']
    if len(args) != 2:
        print(__doc__.strip(), file=sys.stderr)
        return 2
    txt_ints, txt_arrays = read_rtxt(args[0])
    java_ints, java_arrays = read_rjava(args[1])
    diffs = []
    for key, value in sorted(java_ints.items()):
        got = txt_ints.get(key)
        if got is not None and got != value and not strict and moved(key[0], value, got):
            print('note: %s.%s R.java 0x%08x, aapt 0x%08x (type moved for aapt1, see check_ids.py)'
                  % (key[0], key[1], value & 0xffffffff, got & 0xffffffff))
        elif got is None:
            diffs.append('missing in R.txt: %s.%s (R.java 0x%08x)' % (key[0], key[1], value & 0xffffffff))
        elif got != value:
            diffs.append('differs: %s.%s R.java 0x%08x, aapt 0x%08x' % (key[0], key[1], value & 0xffffffff, got & 0xffffffff))
    for key, refs in sorted(java_arrays.items()):
        got = txt_arrays.get(key)
        want = [resolve(r, java_ints) for r in refs]
        if got is None:
            diffs.append('missing in R.txt: %s.%s[]' % key)
            continue
        if len(got) != len(want):
            diffs.append('differs: %s.%s[] has %d entries in R.java, %d in aapt' % (key[0], key[1], len(want), len(got)))
            continue
        for i, (w, g) in enumerate(zip(want, got)):
            if isinstance(w, int) and w != g:
                diffs.append('differs: %s.%s[%d] R.java %s = 0x%08x, aapt 0x%08x' % (key[0], key[1], i, refs[i], w & 0xffffffff, g & 0xffffffff))
    for d in diffs:
        print(d)
    checked = len(java_ints) + len(java_arrays)
    if diffs:
        print('check_ids: %d of %d R.java fields differ from aapt' % (len(diffs), checked))
        return 1
    print('check_ids: all %d R.java fields match aapt' % checked)
    return 0


if __name__ == '__main__':
    sys.exit(main())
