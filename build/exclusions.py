#!/usr/bin/env python3
"""Recomputes exclusions.txt: the first-commit files under src/main/java that do not compile yet.
Starts from the whole tree (plus stubs/ and the R classes of the last build/prepare.sh run), compiles
with kotlinc then javac, leaves out every file with an error, and repeats until the rest compiles.
Each line of exclusions.txt is the path, a tab, and the first error that file gave.
Usage (after one build/prepare.sh run): python3 build/exclusions.py KOTLINC_SCRIPT JAVAC_SCRIPT [--keep]
(--keep starts from the current list instead of the whole tree: quicker, but nothing comes off it;
 --propagate also leaves out, each round, the files that name a class of a file just left out)
where each script is called as SCRIPT OUTDIR SOURCES... with the project's class path."""
import os, re, shutil, subprocess, sys

kc, jc = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
src = 'src/main/java'
work = 'target/exclusions'
staged = 'target/staged'
generated = [os.path.join(d, f) for d, _, fs in os.walk(staged) for f in fs if f == 'R.java']
files = sorted(os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.kt', '.java')))
stubs = sorted(os.path.join(d, f) for d, _, fs in os.walk('stubs') for f in fs if f.endswith(('.kt', '.java')))
excluded = {}
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
DECL = re.compile(r'^(?:public |internal |open |abstract |final |sealed |data |enum |annotation |fun )*(?:class|interface|object|typealias|enum|record)\s+([\w$]+)', re.M)
texts = {}

def text(f):
    if f not in texts:
        texts[f] = open(f, encoding='utf-8', errors='replace').read()
    return texts[f]

def declared(f):
    t = text(f)
    m = PKG.search(t)
    names = set(DECL.findall(t)) | {os.path.basename(f).split('.')[0]}
    if f.endswith('.kt'):  # the file facade of top-level functions, as Java callers name it
        names |= {os.path.basename(f).split('.')[0] + 'Kt'} | set(re.findall(r'@file:JvmName\("(\w+)"\)', t))
    return (m.group(1) if m else ''), names

CODE_ONLY = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)
codes = {}

def code_of(f):
    """The file without comments and string literals: a class named only there (a route map's class-name
    string, a comment) is not a use."""
    if f not in codes:
        codes[f] = CODE_ONLY.sub('""', text(f))
    return codes[f]

def propagate(bad, live):
    """Files that name a class of a file just left out (by its full name, or unqualified in the same package)
    would fail in the next round: leave them out now."""
    todo = list(bad)
    while todo:
        f = todo.pop()
        pkg, names = declared(f)
        for g in live:
            if g in bad or g in excluded:
                continue
            tg = code_of(g)
            gpkg = declared(g)[0]
            for n in names:
                if (pkg and f'{pkg}.{n}' in tg and re.search(rf'\b{re.escape(pkg)}\.{re.escape(n)}\b', tg)) or \
                        (gpkg == pkg and re.search(rf'\b{re.escape(n)}\b', tg)):
                    bad[g] = f'uses {pkg}.{n}, which is left out'
                    todo.append(g)
                    break
# A.2.kt holds the rest of A (or a repeat): what it adds is moved into A, and only A is built
for f in files:
    base, ext = os.path.splitext(f)
    if base.endswith('.2') and os.path.exists(base[:-2] + ext):
        excluded[f] = f'split piece of {os.path.basename(base[:-2] + ext)}: what it adds stands in that file'
for line in open('exclusions.txt'):
    if line.strip() and not line.startswith('#'):
        path, _, why = line.rstrip('\n').partition('\t')
        # '--keep' keeps every entry; a reason that starts with 'kept out:' is kept always
        # (a tree copy of a library class, which compiles but must not be built twice)
        if ('--keep' in sys.argv or why.startswith('kept out:')) and os.path.exists(path):
            excluded[path] = why
            if path in stubs:
                stubs.remove(path)
ERR = re.compile(r'^(?:e: )?(?:file://)?((?:/|src/|stubs/|target/)[^:]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')

def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    errs = {}
    for line in (p.stdout + p.stderr).splitlines():
        m = ERR.match(line)
        if m and not line.startswith('w:') and 'warning:' not in line:
            errs.setdefault(os.path.relpath(os.path.abspath(m.group(1)), root), f'{m.group(3).strip()} (line {m.group(2)})')
    return p.returncode, errs, p.stdout + p.stderr

def write():
    with open('exclusions.txt', 'w') as f:
        f.write('# Files under src/main/java left out of the build for now: path, tab, the first error it gave.\n'
                '# Made by build/exclusions.py; a file comes off this list once it compiles.\n')
        for p in sorted(excluded):
            f.write(f'{p}\t{excluded[p]}\n')

for rnd in range(60):
    live = [f for f in files if f not in excluded]
    shutil.rmtree(work, ignore_errors=True); os.makedirs(work)
    code, errs, out = run([kc, work] + live + stubs + generated)
    if code == 0:
        javas = [f for f in live if f.endswith('.java')] + [f for f in stubs if f.endswith('.java')] + generated
        code, errs, out = run([jc, work] + javas)
        if code == 0:
            break
    bad = {f: e for f, e in errs.items() if f.startswith(src)}
    broken_stubs = [f for f in errs if f in stubs]
    for f in broken_stubs:
        print(f'stub does not compile, left out: {f}: {errs[f]}', flush=True); stubs.remove(f)
        excluded[f] = errs[f]
    if not bad and not broken_stubs:
        print(out[-6000:]); sys.exit('errors that name no source file')
    if '--propagate' in sys.argv:
        propagate(bad, [f for f in live if f.startswith(src)])
    excluded.update(bad)
    write()  # after every round, so that a stopped run can go on with --keep
    print(f'round {rnd}: {len(bad)} more left out, {len(excluded)} in all', flush=True)
    if len(bad) < 5:
        print('  ' + ', '.join(bad), flush=True)

write()
print(f'{len(excluded)} of {len(files)} files left out')
