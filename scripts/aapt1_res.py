"""Rewrites the unpacked AARs' res/ folders in place into the syntax aapt v1 reads."""
import os, re, shutil, sys

root = sys.argv[1]
for lib in os.listdir(root):
    res = os.path.join(root, lib, "res")
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(dirpath, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    for dirpath, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
            new = new.replace('="@id/', '="@+id/')
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            # pinview declares Material's cursorColor again with a wider format
            new = new.replace('<attr format="reference|color" name="cursorColor"/>', '<attr name="cursorColor"/>')
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'<attr name="android:lStar"\s*/>', "", new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
