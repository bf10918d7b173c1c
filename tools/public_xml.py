#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource under src/main/res pinned to the number
that R.java gives it, so that aapt's table and R agree; and values/ids.xml, which declares the
layouts' @+id names (aapt pins only ids declared in values). Run it after changing a resource."""
import os, re, sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(ROOT, 'src/main/res')
R_JAVA = os.path.join(ROOT, 'src/main/java/com/selneren/framework/R.java')
VALUE_TAGS = {'string', 'color', 'dimen', 'style', 'drawable', 'bool', 'integer', 'array', 'string-array'}


def r_numbers():
    numbers, cls = {}, None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cls = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', line)
        if m:
            numbers[(cls, m.group(1))] = int(m.group(2), 0)
    return numbers


def resources():
    found, layout_ids = set(), set()
    for folder in sorted(os.listdir(RES)):
        kind = folder.split('-')[0]
        for name in sorted(os.listdir(os.path.join(RES, folder))):
            path = os.path.join(RES, folder, name)
            if kind != 'values':
                found.add((kind, name.split('.')[0]))
                if name.endswith('.xml'):
                    layout_ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
            elif name not in ('public.xml', 'ids.xml'):
                text = open(path, encoding='utf-8').read()
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?)/?>', text):
                    m = re.search(r'\bname="([\w.]+)"', attrs)
                    if not m:
                        continue
                    if tag == 'item':
                        t = re.search(r'\btype="(\w+)"', attrs)
                        if t:
                            found.add((t.group(1), m.group(1)))
                    elif tag in VALUE_TAGS:
                        found.add(('array' if tag.endswith('array') else tag, m.group(1).replace('.', '_')))
    return found | {('id', i) for i in layout_ids}, layout_ids


def main():
    numbers = r_numbers()
    found, layout_ids = resources()
    with open(os.path.join(RES, 'values/ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py. -->\n<resources>\n%s\n</resources>\n'
                % '\n'.join('    <item type="id" name="%s" />' % i for i in sorted(layout_ids)))
    lines, missing = [], []
    for kind, name in sorted(found):
        if (kind, name) in numbers:
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, numbers[(kind, name)]))
        else:
            missing.append('%s/%s' % (kind, name))
    with open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py from R.java. -->\n'
                '<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    print('%d resources pinned; not in R (numbered by aapt): %s' % (len(lines), ', '.join(missing) or 'none'))


if __name__ == '__main__':
    sys.exit(main())
