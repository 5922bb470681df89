#!/usr/bin/env python3
"""Compute the flat dependency closure of Android (Gradle-published) libraries for Maven.

Gradle-written POMs of AndroidX/Material AARs name their AAR dependencies without
<type>aar</type>, so plain Maven transitive resolution looks for a .jar that does not
exist. This script walks the POMs itself (downloading them with mvn, in batches),
picks the highest requested version of each group:artifact (Gradle's rule), and prints
<dependency> entries (exact type, transitive resolution cut with exclusions) for pom.xml.

usage: aar_closure.py g:a:v [g:a:v ...] > deps.xml
"""
import os, re, subprocess, sys, tempfile

M2 = os.path.expanduser('~/.m2/repository')
SKIP_GROUPS = set()          # groups left to Maven (none by default)
SKIP_ARTIFACTS = {'org.jetbrains.kotlin:kotlin-stdlib-common'}  # empty for Kotlin >= 1.9.20

ALIGN = ['androidx.lifecycle', 'androidx.compose.ui', 'androidx.compose.foundation',
         'androidx.compose.runtime', 'androidx.compose.animation', 'androidx.compose.material',
         'androidx.activity', 'androidx.fragment', 'androidx.room', 'androidx.sqlite',
         'androidx.savedstate', 'androidx.emoji2', 'androidx.appcompat', 'androidx.core:core',
         'androidx.arch.core', 'androidx.collection', 'androidx.annotation:annotation',
         'org.jetbrains.kotlinx:kotlinx-coroutines-', 'org.jetbrains.kotlin:kotlin-stdlib*',
         'com.google.dagger']

# merged into their KMP root's -jvm/-android artifact in newer releases (duplicate classes)
DROP = {'androidx.collection:collection-ktx'}

def vkey(v):
    v = v.strip('[]()').split(',')[0]
    parts = re.split(r'[.-]', v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(m.group(1).lower() if m else p, 0)
            key.append((1, q, int(m.group(2) or 0) if m else 0))
    key.append((1.5, 0, 0))  # '1.0' > '1.0-rc1'
    return key

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return set()
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
        f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', d + '/pom.xml', 'dependency:resolve'],
                       capture_output=True, text=True)
    if r.returncode:
        bad = set(re.findall(r'([\w.-]+):([\w.-]+):pom:([\w.-]+)', r.stdout)) - {('x', 'x', '1')}
        if not bad:
            sys.stderr.write(r.stdout[-3000:])
            raise SystemExit('pom download failed')
        return bad
    return set()

def tag(x, k):
    m = re.search(rf'<{k}>\s*(.*?)\s*</{k}>', x, re.S)
    return m.group(1) if m else None

def read(g, a, v):
    t = open(pom_path(g, a, v)).read()
    t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
    t = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', t, flags=re.S)
    t = re.sub(r'<parent>.*?</parent>', '', t, flags=re.S)
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    m = re.search(r'<properties>(.*?)</properties>', t, re.S)
    if m:
        props.update(re.findall(r'<([\w.-]+)>\s*([^<]*?)\s*</\1>', m.group(1)))
    for _ in range(3):
        t = re.sub(r'\$\{([^}]+)\}', lambda mm: props.get(mm.group(1), mm.group(0)), t)
    packaging = tag(t, 'packaging') or 'jar'
    deps = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', t, re.S):
        scope = tag(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or tag(d, 'optional') == 'true' or not tag(d, 'version'):
            # a version managed by a parent POM: list that dependency as a root
            continue
        deps.append((tag(d, 'groupId'), tag(d, 'artifactId'), tag(d, 'version').strip('[]'), tag(d, 'type')))
    return packaging, deps

def main(roots):
    want = {}     # ga -> version
    types = {}    # ga -> type named by a dependent POM
    for r in roots:
        g, a, v = r.split(':')
        want[f'{g}:{a}'] = v
    done = {}
    natural = dict(want)
    unserved = set()
    while True:
        todo = [(ga.split(':')[0], ga.split(':')[1], v) for ga, v in want.items() if done.get(ga) != v]
        if not todo:
            # Gradle module metadata aligns these families with constraints; POMs do not say so.
            changed = False
            for grp in ALIGN:
                gg, _, aa = grp.partition(':')
                members = [ga for ga in want if ga.split(':')[0] == gg
                           and (not aa or ga.split(':')[1] in (aa, aa + '-jvm', aa + '-android', aa + '-ktx')
                                or (aa[-1:] in '-*' and ga.split(':')[1].startswith(aa.rstrip('*'))))]
                if not members:
                    continue
                top = max((want[m] for m in members), key=vkey)
                for m in members:
                    if want[m] != top and (m, top) not in unserved:
                        want[m] = top
                        changed = True
            # KMP: root g:a next to g:a-jvm / g:a-android -> same version, root is skipped later
            for ga in list(want):
                for suf in ('-jvm', '-android'):
                    if ga + suf in want:
                        top = max(want[ga], want[ga + suf], key=vkey)
                        if (want[ga], want[ga + suf]) != (top, top) and (ga, top) not in unserved \
                                and (ga + suf, top) not in unserved:
                            want[ga] = want[ga + suf] = top
                            changed = True
            if not changed:
                break
            continue
        bad = fetch(todo)
        if bad:
            for g, a, v in bad:
                ga = f'{g}:{a}'
                unserved.add((ga, v))
                if natural.get(ga, v) == v:
                    raise SystemExit(f'not served: {ga}:{v}')
                sys.stderr.write(f'not served: {ga}:{v}, keeping {natural[ga]}\n')
                want[ga] = natural[ga]
            continue
        for g, a, v in todo:
            ga = f'{g}:{a}'
            packaging, deps = read(g, a, v)
            done[ga] = v
            types.setdefault(ga, packaging)
            types[ga + '#packaging'] = packaging
            for dg, da, dv, dt in deps:
                dga = f'{dg}:{da}'
                if dg in SKIP_GROUPS or dga in SKIP_ARTIFACTS:
                    continue
                if dt:
                    types[dga] = dt
                if dga not in natural or vkey(dv) > vkey(natural[dga]):
                    natural[dga] = dv
                if dga not in want or vkey(dv) > vkey(want[dga]):
                    want[dga] = dv
    out = []
    for ga in sorted(want):
        g, a = ga.split(':')
        v = want[ga]
        packaging = types.get(ga + '#packaging', 'jar')
        # a KMP root POM (e.g. ui -> ui-android, collection -> collection-jvm) only redirects
        _, deps = read(g, a, v)
        if any(d[1] in (a + '-android', a + '-jvm') and d[0] == g for d in deps) \
                or ga + '-jvm' in want or ga + '-android' in want:
            continue
        t = 'aar' if packaging == 'aar' else 'jar'
        if packaging == 'pom' or ga in DROP:
            continue
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>{t}</type>' if t != 'jar' else '')
                   + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))

if __name__ == '__main__':
    main(sys.argv[1:])
