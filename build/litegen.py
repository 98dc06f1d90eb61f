#!/usr/bin/env python3
"""Writes a protobuf-lite message class (real runtime) from a short field list, for a message that holds messages of
the tree, which protoc cannot refer to: gen(package, name, doc, [(field, number, kind, javaType)], imports, extra)
with kind one of string, int64, int32, bool, double, msg, list_msg, list_string. Used from Python."""
import sys, os
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from liteconv import esc

SC = {'string': ('String', '""', 0x208), 'int64': ('long', '0L', 2), 'int32': ('int', '0', 4),
      'bool': ('boolean', 'false', 7), 'double': ('double', '0.0', 0)}

def camel(s, upper=False):
    p = s.split('_')
    r = p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])
    return r[:1].upper() + r[1:] if upper else r

def gen(pkg, name, doc, fields, imports=(), extra=''):
    fields = sorted(fields, key=lambda f: f[1])
    msgs = [f for f in fields if f[2] == 'msg']
    hasbits = bool(msgs)
    decl, getters, setters, objs, chars = [], [], [], [], []
    if hasbits:
        decl.append('    private int bitField0_;')
        objs.append('"bitField0_"')
    bit = 0
    repeated = 0
    for fname, num, kind, jtype in fields:
        c = camel(fname); C = camel(fname, True); fld = c + '_'
        const = fname.upper() + '_FIELD_NUMBER'
        decl.insert(0, '    public static final int %s = %d;' % (const, num))
        if kind in SC:
            jt, dflt, t = SC[kind]
            decl.append('    private %s %s = %s;' % (jt, fld, dflt))
            getters.append('    public %s get%s() {\n        return %s;\n    }' % (jt, C, fld))
            setters.append('        public Builder set%s(%s value) {\n            copyOnWrite();\n            instance.%s = value;\n            return this;\n        }\n\n        public %s get%s() {\n            return instance.%s;\n        }' % (C, jt, fld, jt, C, fld))
            chars += [num, t]; objs.append('"%s"' % fld)
        elif kind == 'msg':
            decl.append('    private %s %s;' % (jtype, fld))
            getters.append('    public %s get%s() {\n        return %s == null ? %s.getDefaultInstance() : %s;\n    }\n\n    public boolean has%s() {\n        return (bitField0_ & %d) != 0;\n    }' % (jtype, C, fld, jtype, fld, C, 1 << bit))
            setters.append('        public Builder set%s(%s value) {\n            copyOnWrite();\n            instance.%s = value;\n            instance.bitField0_ |= %d;\n            return this;\n        }\n\n        public %s get%s() {\n            return instance.get%s();\n        }' % (C, jtype, fld, 1 << bit, jtype, C, C))
            chars += [num, 0x1009, bit]; bit += 1; objs.append('"%s"' % fld)
        elif kind in ('list_msg', 'list_string'):
            repeated += 1
            jt = jtype if kind == 'list_msg' else 'String'
            decl.append('    private Internal.ProtobufList<%s> %s = emptyProtobufList();' % (jt, fld))
            getters.append('    public java.util.List<%s> get%sList() {\n        return %s;\n    }\n\n    public int get%sCount() {\n        return %s.size();\n    }\n\n    public %s get%s(int index) {\n        return %s.get(index);\n    }' % (jt, C, fld, C, fld, jt, C, fld))
            setters.append('        public Builder add%s(%s value) {\n            copyOnWrite();\n            instance.ensure%s();\n            instance.%s.add(value);\n            return this;\n        }\n\n        public Builder addAll%s(Iterable<? extends %s> values) {\n            copyOnWrite();\n            instance.ensure%s();\n            com.google.protobuf.AbstractMessageLite.addAll(values, instance.%s);\n            return this;\n        }' % (C, jt, C, fld, C, jt, C, fld))
            getters.append('    private void ensure%s() {\n        if (!%s.isModifiable()) {\n            %s = GeneratedMessageLite.mutableCopy(%s);\n        }\n    }' % (C, fld, fld, fld))
            if kind == 'list_msg':
                chars += [num, 27]; objs += ['"%s"' % fld, jtype + '.class']
            else:
                chars += [num, 0x21a]; objs.append('"%s"' % fld)
    if fields:
        head = [0, len(fields), 0, 1 if hasbits else 0, fields[0][1], fields[-1][1], len(fields), 0, repeated, 0]
        info = esc(head + chars)
        obj = 'new Object[]{' + ', '.join(objs) + '}'
    else:
        info = esc([0, 0]); obj = 'null'
    imp = ''.join('import %s;\n' % i for i in imports)
    out = '''package %(pkg)s;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
%(imp)s
/**
 * %(doc)s
 */
public final class %(name)s extends GeneratedMessageLite<%(name)s, %(name)s.Builder> {
%(decl)s
    private static final %(name)s DEFAULT_INSTANCE;
    private static volatile Parser<%(name)s> PARSER;

    static {
        %(name)s defaultInstance = new %(name)s();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(%(name)s.class, defaultInstance);
    }

    private %(name)s() {
    }

    public static %(name)s getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
%(extra)s
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

%(getters)s

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new %(name)s();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "%(info)s", %(obj)s);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<%(name)s> parser = PARSER;
                if (parser == null) {
                    synchronized (%(name)s.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<%(name)s>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<%(name)s, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
%(setters)s
    }
}
''' % dict(pkg=pkg, name=name, doc=doc, imp=imp, decl='\n'.join(decl), getters='\n\n'.join(getters),
           info=info, obj=obj, setters=('\n\n' if setters else '') + '\n\n'.join(setters), extra=extra)
    return out
