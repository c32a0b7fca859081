#!/usr/bin/env python3
"""Recomputes exclusions.txt: the first-commit files under src/main/java that do not compile yet.
Starts from the whole tree (plus stubs/ and the R classes of the last build/prepare.sh run), compiles
with kotlinc then javac, leaves out every file with an error, and repeats until the rest compiles.
Each line of exclusions.txt is the path, a tab, and the first error that file gave.
Usage (after one build/prepare.sh run): python3 build/exclusions.py KOTLINC_SCRIPT JAVAC_SCRIPT [--keep]
(--keep starts from the current list instead of the whole tree: quicker, but nothing comes off it)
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
if '--keep' in sys.argv:
    for line in open('exclusions.txt'):
        if line.strip() and not line.startswith('#'):
            path, _, why = line.rstrip('\n').partition('\t')
            if os.path.exists(path):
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
    excluded.update(bad)
    print(f'round {rnd}: {len(bad)} more left out, {len(excluded)} in all', flush=True)

with open('exclusions.txt', 'w') as f:
    f.write('# Files under src/main/java left out of the build for now: path, tab, the first error it gave.\n'
            '# Made by build/exclusions.py; a file comes off this list once it compiles.\n')
    for p in sorted(excluded):
        f.write(f'{p}\t{excluded[p]}\n')
print(f'{len(excluded)} of {len(files)} files left out')
