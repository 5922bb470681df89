#!/usr/bin/env python3
"""Finds the fixed point of the kept-out list: the files of src/main/java that don't compile yet.

Compiles what is not kept out (kotlinc, then javac against its output, as the build does), puts
each file that has an error on the list, and repeats until both compile. It only adds to the list
in app/pom.xml; `--retry` first takes every file off it (to see what compiles now).
Needs a built android-libs module and app/target/generated-sources/aapt (run `mvn -B compile` once).
usage: python3 tools/keptout.py [--retry] [--only PREFIX[,PREFIX...]] [--dry] [--reasons]
  --only: retry just the files under these prefixes; --dry: leave the pom as it is, print what would
  change, and write each failing file's errors to $KEPTOUT_WORK/errors.txt (KEPTOUT_WORK: a work folder
  of its own, so that several runs can go at once); --reasons (with --retry): write KEPT_OUT.md.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
POM = os.path.join(ROOT, 'app/pom.xml')
WORK = os.environ.get('KEPTOUT_WORK') or os.path.join(ROOT, 'app/target/keptout')
BEGIN, END = '<!-- KEPT-OUT BEGIN -->', '<!-- KEPT-OUT END -->'


ERRORS = {}


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath():
    cp_file = os.path.join(WORK, 'cp.txt')
    if not os.path.exists(cp_file):
        r = sh(['mvn', '-q', '-B', '-o', '-f', os.path.join(ROOT, 'android-libs/pom.xml'),
                'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file])
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
        r = sh(['mvn', '-q', '-B', '-o', '-f', POM, 'dependency:build-classpath', '-DincludeScope=provided',
                '-Dmdep.outputFile=' + cp_file + '.app', '-DexcludeArtifactIds=android-libs'])
        extra = open(cp_file + '.app').read().strip() if r.returncode == 0 else ''
        jars = [j for j in (open(cp_file).read().strip() + ':' + extra).split(':')
                if j.endswith('.jar')]
        jars.insert(0, os.path.join(ROOT, 'android-libs/target/classes'))
        jars.append(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                       'android-all-15-robolectric-14663667-2.jar'))
        open(cp_file, 'w').write(':'.join(dict.fromkeys(jars)))
    return open(cp_file).read().strip()


def compiler_cp():
    f = os.path.join(WORK, 'kc.txt')
    if not os.path.exists(f):
        d = os.path.join(WORK, 'kc')
        os.makedirs(d, exist_ok=True)
        v = '2.2.21'
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId>'
            '<version>1</version><dependencies>' + ''.join(
                f'<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>{a}</artifactId>'
                f'<version>{v}</version></dependency>'
                for a in ('kotlin-compiler-embeddable', 'kotlin-compose-compiler-plugin-embeddable'))
            + '</dependencies></project>')
        r = sh(['mvn', '-q', '-B', '-f', d + '/pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=' + f])
        if r.returncode:
            sys.exit(r.stdout)
    return open(f).read().strip()


def read_list():
    pom = open(POM).read()
    body = pom[pom.index(BEGIN) + len(BEGIN):pom.index(END)]
    return set(re.findall(r'<exclude name="([^"]+)"/>', body))


def write_list(kept):
    pom = open(POM).read()
    a, b = pom.index(BEGIN) + len(BEGIN), pom.index(END)
    indent = '\n' + ' ' * 20
    body = ''.join(f'{indent}<exclude name="{f}"/>' for f in sorted(kept)) + indent
    open(POM, 'w').write(pom[:a] + body + pom[b:])


def write_reasons(kept):
    """KEPT_OUT.md: each kept-out file with the first error that keeps it out (from this run)."""
    out = ['# Files kept out of the build\n',
           'Written by `python3 tools/keptout.py --retry --reasons`: each file of src/main/java that does not',
           'compile yet, with the first error the compiler gave for it. "Unresolved reference" to a class of',
           'the tree means that class is itself kept out (follow it here); to a class nowhere in the tree, that',
           'the class is missing (see the open issues).\n']
    for f in sorted(kept):
        errs = ERRORS.get(f, [])
        first = re.sub(r'^\S+?:\d+(:\d+)?:? (error: )?', '', errs[0]).strip() if errs else 'kept out by hand'
        sym = re.search(r'symbol:\s*(.*)', first)
        first = first.splitlines()[0] + (f' ({sym.group(1).strip()})' if sym else '')
        out.append(f'- `{f}`: {first[:160]}')
    open(os.path.join(ROOT, 'KEPT_OUT.md'), 'w').write('\n'.join(out) + '\n')


def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


def extra_dirs():
    dirs = [os.path.join(ROOT, 'app/target/generated-sources/aapt'), os.path.join(ROOT, 'stubs')]
    return [d for d in dirs if os.path.isdir(d)]


def files_under(dirs, ext):
    return [os.path.join(d2, f) for d in dirs for d2, _, fs in os.walk(d) for f in fs if f.endswith(ext)]


def errors_in(text, pattern):
    bad = set()
    for m in re.finditer(pattern + r'.*(?:\n[ \t].*){0,3}', text, re.M):
        p = os.path.realpath(m.group(1) or m.group(2))
        if p.startswith(SRC + '/'):
            bad.add(os.path.relpath(p, SRC))
            ERRORS.setdefault(os.path.relpath(p, SRC), []).append(m.group(0)[:400])
        else:
            print('error outside src/main/java:', m.group(0)[:300])
            bad.add('<outside>')
    return bad


def kotlin(files, cp):
    out = os.path.join(WORK, 'kout')
    sh(['rm', '-rf', out])
    plugin = [j for j in compiler_cp().split(':') if 'compose-compiler-plugin' in j][0]
    args = ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-d', out, '-cp', cp,
            '-Xplugin=' + plugin, '-Xnullability-annotations=@android.annotation:warn', '-nowarn',
            '-Xallow-kotlin-package']
    args += [os.path.join(SRC, f) for f in files] + files_under(extra_dirs(), '.kt') \
        + files_under(extra_dirs(), '.java')
    argfile = os.path.join(WORK, 'kargs')
    open(argfile, 'w').write('\n'.join('"%s"' % a for a in args))
    r = sh(['java', os.environ.get('KEPTOUT_XMX', '-Xmx8g'), '-cp', compiler_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile])
    open(os.path.join(WORK, 'kotlin.log'), 'w').write(r.stdout + r.stderr)
    bad = errors_in(r.stdout + r.stderr, r'^(?:e: file://([^:]+):\d+:\d+|([^:\s]+\.(?:kt|java)):\d+:\d+: error:)')
    if r.returncode and not bad:
        sys.exit('kotlinc failed without file errors:\n' + (r.stdout + r.stderr)[-3000:])
    return bad, out


def java(files, cp, kout):
    out = os.path.join(WORK, 'jout')
    sh(['rm', '-rf', out])
    os.makedirs(out)
    srcs = [os.path.join(SRC, f) for f in files if f.endswith('.java')] + files_under(extra_dirs(), '.java')
    argfile = os.path.join(WORK, 'jargs')
    open(argfile, 'w').write('\n'.join(srcs))
    r = sh(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17',
            '-encoding', 'UTF-8', '-cp', kout + ':' + cp, '-d', out, '@' + argfile])
    open(os.path.join(WORK, 'java.log'), 'w').write(r.stdout + r.stderr)
    bad = errors_in(r.stdout + r.stderr, r'^(/[^:]+\.java):\d+: error:()')
    if r.returncode and not bad:
        sys.exit('javac failed without file errors:\n' + (r.stdout + r.stderr)[-3000:])
    return bad


def main():
    os.makedirs(WORK, exist_ok=True)
    kept = read_list()
    before = set(kept)
    dry = '--dry' in sys.argv
    if dry:
        globals()['write_list'] = lambda k: None
    if '--retry' in sys.argv:
        kept = set()
    if '--only' in sys.argv:
        prefixes = tuple(sys.argv[sys.argv.index('--only') + 1].split(','))
        kept = {f for f in kept if not f.startswith(prefixes)}
    cp = classpath()
    files = all_files()
    while True:
        inc = [f for f in files if f not in kept and os.path.exists(os.path.join(SRC, f))]
        kbad, kout = kotlin(inc, cp)
        print(f'kotlin: {len(inc)} files in, {len(kbad)} with errors', flush=True)
        if '<outside>' in kbad:
            sys.exit('errors outside src/main/java: see app/target/keptout/kotlin.log')
        if kbad:
            kept |= kbad
            write_list(kept)
            continue
        jbad = java(inc, cp, kout)
        print(f'java: {len(jbad)} files with errors', flush=True)
        if '<outside>' in jbad:
            sys.exit('errors outside src/main/java: see app/target/keptout/java.log')
        if not jbad:
            break
        kept |= jbad
        write_list(kept)
    write_list(kept)
    print(f'kept out: {len(kept)} of {len(files)} files')
    with open(os.path.join(WORK, 'errors.txt'), 'w') as w:
        for f in sorted(ERRORS):
            if f in kept:
                w.write(f + '\n' + ''.join('    ' + e + '\n' for e in ERRORS[f][:30]))
    if '--reasons' in sys.argv:
        write_reasons(kept)
    if dry:
        print('would compile now:', ' '.join(sorted(before - kept)) or '-')
        print('errors of the files still kept out:', os.path.join(WORK, 'errors.txt'))


if __name__ == '__main__':
    main()
