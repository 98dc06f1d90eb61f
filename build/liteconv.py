#!/usr/bin/env python3
"""Mends a decompiled protobuf-lite message (src/main/java) to the real protobuf-javalite runtime: the minified
runtime names become the real ones, r(int) becomes dynamicMethod, and the message info (the field layout the
decompiled file lost) is written again from the fields it declares. Usage: python3 build/liteconv.py FILE.java ..."""
import re, sys

SCALAR = {'String': 0x208, 'long': 2, 'int': 4, 'boolean': 7, 'double': 0, 'float': 1,
          'ByteString': 10, 'com.google.protobuf.ByteString': 10}
LISTS = ('i0_2', 'Internal.ProtobufList', 'com.google.protobuf.Internal.ProtobufList', 'ProtobufList')
PACKED = {'Internal.IntList': 39, 'Internal.LongList': 37, 'Internal.DoubleList': 35, 'Internal.BooleanList': 42,
          'Internal.FloatList': 36}

def camel(const):
    parts = const.lower().split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:]) + '_'

SAFE = {0x0a: '\\n', 0x0d: '\\r', 0x22: '\\"', 0x5c: '\\\\'}

def esc(values):
    # \\u escapes of line ends, quotes and backslashes would end the literal: those take the short forms
    return ''.join(SAFE.get(v, '\\u%04x' % v) for v in values)

def info(src, cls):
    nums = {camel(m.group(1)): int(m.group(2)) for m in re.finditer(r'public static final int (\w+)_FIELD_NUMBER = (\d+);', src)}
    types = {}
    for m in re.finditer(r'private\s+(?:volatile\s+)?([\w.<>]+)\s+(\w+_)\s*[=;]', src):
        types[m.group(2)] = m.group(1)
    old = re.search(r'new Object\[\]\s*\{([^}]*)\}', src)
    old_objs = [o.strip() for o in old.group(1).split(',')] if old else []
    if re.search(r'Object\[\] \w+ = (?:new Object\[\]\s*)?\{([^}]*)\}', src):
        old_objs = [o.strip() for o in re.search(r'Object\[\] \w+ = (?:new Object\[\]\s*)?\{([^}]*)\}', src).group(1).split(',')]
    list_class = {}
    for i, o in enumerate(old_objs):
        if o.endswith('.class') and i > 0:
            list_class[old_objs[i - 1].strip('"')] = o
    has_bits = 'bitField0_' in types
    fields = sorted((n, f) for f, n in nums.items())
    chars, objs = [], []
    hasbit = 0
    repeated = 0
    for n, f in fields:
        t = types.get(f)
        if t is None:
            raise SystemExit('%s: no field %s' % (cls, f))
        t = t.replace('com.google.protobuf.', '')
        if t in SCALAR or ('com.google.protobuf.' + t) in SCALAR:
            chars += [n, SCALAR.get(t, 10)]
            objs.append('"%s"' % f)
        elif t in LISTS or t in ('i0_2',):
            repeated += 1
            if f in list_class:
                chars += [n, 27]
                objs += ['"%s"' % f, list_class[f]]
            else:
                chars += [n, 0x21a]
                objs.append('"%s"' % f)
        elif t in PACKED:
            repeated += 1
            chars += [n, PACKED[t]]
            objs.append('"%s"' % f)
        elif 'Map' in t:
            raise SystemExit('%s: map field %s' % (cls, f))
        else:  # a message
            if has_bits:
                chars += [n, 0x1009, hasbit]
                hasbit += 1
            else:
                chars += [n, 9]
            objs.append('"%s"' % f)
    if not fields:
        return '"\\u0000\\u0000"', None
    head = [0, len(fields), 0, 1 if hasbit else 0, fields[0][0], fields[-1][0], len(fields), 0, repeated, 0]
    if hasbit:
        objs.insert(0, '"bitField0_"')
    return '"' + esc(head + chars) + '"', objs

def convert(path):
    src = open(path).read()
    if not re.search(r'Object r\(int', src):
        if re.search(r'extends (?:com\.google\.protobuf\.)?a0_2\b', src):
            # a builder: the real Builder of GeneratedMessageLite
            out = src.replace('import com.google.protobuf.a0_2;', 'import com.google.protobuf.GeneratedMessageLite;')
            out = out.replace('import com.google.protobuf.c0_2;', 'import com.google.protobuf.GeneratedMessageLite;')
            out = re.sub(r'\b(?:com\.google\.protobuf\.)?a0_2\b', 'GeneratedMessageLite.Builder', out)
            out = re.sub(r'\b(?:com\.google\.protobuf\.)?c0_2\b', 'GeneratedMessageLite', out)
            open(path, 'w').write(out)
        return
    cls = re.search(r'public final class (\w+)', src).group(1)
    inf, objs = info(src, cls)
    out = src
    # imports of the minified runtime: the real classes
    for short, real in (('c0_2', 'GeneratedMessageLite'), ('f1_2', 'Parser'), ('b0_2', 'GeneratedMessageLite'),
                        ('i0_2', 'Internal'), ('i1_2', 'GeneratedMessageLite'), ('j1_2', 'GeneratedMessageLite'),
                        ('a0_2', 'GeneratedMessageLite')):
        out = out.replace('import com.google.protobuf.%s;' % short, 'import com.google.protobuf.%s;' % real)
    out = re.sub(r'\bcom\.google\.protobuf\.c0_2\.z\(', 'GeneratedMessageLite.registerDefaultInstance(', out)
    out = re.sub(r'\bc0_2\.z\(', 'GeneratedMessageLite.registerDefaultInstance(', out)
    out = re.sub(r'\bi1_2\.d\b', 'emptyProtobufList()', out)
    out = re.sub(r'\bcom\.google\.protobuf\.i1_2\.d\b', 'emptyProtobufList()', out)
    out = re.sub(r'new (?:com\.google\.protobuf\.)?b0_2\(', 'new DefaultInstanceBasedParser(', out)
    out = re.sub(r'\b(?:com\.google\.protobuf\.)?f1_2\b', 'Parser', out)
    out = re.sub(r'\b(?:com\.google\.protobuf\.)?i0_2\b', 'Internal.ProtobufList', out)
    out = re.sub(r'\b(?:com\.google\.protobuf\.)?c0_2\b', 'GeneratedMessageLite', out)
    out = re.sub(r'\.q\(\)', '.createBuilder()', out)
    # dynamicMethod in place of the minified r(int)
    out, n = re.subn(r'public final Object r\(int (\w+)\)\s*\{',
                     lambda m: (lambda p: 'protected final Object dynamicMethod(MethodToInvoke %s, Object arg0, Object arg1) {\n        int %s = %s.ordinal() + 1;' % (p, m.group(1), p))('kind' if m.group(1) == 'methodToInvoke' else 'methodToInvoke'), out)
    if n != 1:
        raise SystemExit('%s: no r(int)' % path)
    # the message info: the layout of the fields, which the decompiled file lost
    new_objs = '(Object[]) null' if objs is None else 'new Object[]{' + ', '.join(objs) + '}'
    pat_inline = re.compile(r'new (?:com\.google\.protobuf\.)?(?:j1_2|RawMessageInfo)\(\s*(\w+),\s*"[^"]*",\s*(?:new Object\[\]\s*\{[^}]*\}|\(Object\[\]\) null)\s*\)')
    out, n = pat_inline.subn(lambda m: 'newMessageInfo(%s, %s, %s)' % (m.group(1), inf, new_objs), out)
    if n == 0:
        m = re.search(r'Object\[\] (\w+) = (?:new Object\[\]\s*)?\{[^}]*\};', out)
        out, n2 = re.subn(r'new (?:com\.google\.protobuf\.)?(?:j1_2|RawMessageInfo)\(\s*(\w+),\s*"[^"]*",\s*(\w+)\s*\)',
                          lambda mm: 'newMessageInfo(%s, %s, %s)' % (mm.group(1), inf, mm.group(2)), out)
        if m and n2:
            if m.group(0).replace(' ', '') != ('Object[] %s = %s;' % (m.group(1), new_objs)).replace(' ', ''):
                out = out.replace(m.group(0), 'Object[] %s = %s;' % (m.group(1), new_objs[len('new Object[]'):]))
        elif n2 == 0:
            raise SystemExit('%s: no message info' % path)
    open(path, 'w').write(out)

if __name__ == '__main__':
    for p in sys.argv[1:]:
        convert(p)
