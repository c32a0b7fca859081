#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to target/aar-res/<name>/ in the form Debian's aapt (v1) reads.
AARs are built with aapt2, whose values files may hold what aapt1 refuses:
  <id name="x"/>                      -> <item type="id" name="x"/>
  <macro name="m">v</macro>           -> dropped; each @macro/m reference is replaced by v
  <attr name="android:x" format=".."/> inside a declare-styleable -> the format is dropped
  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
  @id/x in a layout                   -> @+id/x (aapt1 wants an id declared before its first use)
Folders for API 31 and later (-v31 ...) are left out: they refine the base folders with framework
resources that framework-res.apk (API 29) lacks.
Usage: aar_res.py AAR_DIR... (each holding res/); writes target/aar-res/<basename>/res"""
import os, re, shutil, sys

MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
FRACTION_DIMEN = re.compile(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>')
ID = re.compile(r'<id name="([^"]+)"\s*/>')
ANDROID_ATTR = re.compile(r'(<attr)([^>]*name="android:[^"]+")([^>]*?)(/?>)')

def fix_values(text, macros):
    text = ID.sub(r'<item type="id" name="\1"/>', text)
    text = MACRO.sub('', text)
    text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = ANDROID_ATTR.sub(lambda m: m.group(1) + re.sub(r'\s*format="[^"]*"', '', m.group(2) + m.group(3)) + m.group(4), text)
    return text

def main(dirs):
    macros = {}
    for d in dirs:
        for root, _, files in os.walk(os.path.join(d, 'res')):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for d in dirs:
        src = os.path.join(d, 'res')
        dst = os.path.join('target/aar-res', os.path.basename(os.path.normpath(d)), 'res')
        shutil.rmtree(dst, ignore_errors=True)
        for root, _, files in os.walk(src):
            if re.search(r'-v(3[1-9]|[4-9][0-9])\b', os.path.basename(root)):
                continue
            out = os.path.join(dst, os.path.relpath(root, src))
            os.makedirs(out, exist_ok=True)
            for f in files:
                p = os.path.join(root, f)
                if not f.endswith('.xml'):
                    shutil.copy(p, out)
                    continue
                text = open(p, encoding='utf-8').read()
                if os.path.basename(root).startswith('values'):
                    text = fix_values(text, macros)
                text = ref.sub(lambda m: macros[m.group(1)], text)
                if os.path.basename(root).startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                open(os.path.join(out, f), 'w', encoding='utf-8').write(text)

if __name__ == '__main__':
    main(sys.argv[1:])
