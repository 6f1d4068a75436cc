/*
 * Copies recognized keyed values from a visitor-driven reader into a ConfigTarget. An integer
 * under "k" becomes a FilterKind looked up by code, and an int array under "mv" becomes sizes. A
 * non-empty string under "xs" becomes the label, and an integer under "xi" becomes flags. Arrays
 * under "d1" and "d2" go to their own handlers with this handler passed along. Values of any other
 * type or key leave the target unchanged.
 */
package com.evrimex.colors.oppo.engine;

public final class ConfigKeyHandler implements ValueVisitors.Visitor {

    public final ConfigTarget target;

    public ConfigKeyHandler(ConfigTarget target) {
        this.target = target;
    }

    @Override
    public final void end() {
    }

    @Override
    public final ValueVisitors.Handler visitArray(ContentKey key) {
        String name = key.name();
        if ("d1".equals(name)) {
            return new Detail1Handler(this);
        }
        if ("d2".equals(name)) {
            return new Detail2Handler(this);
        }
        return null;
    }

    @Override
    public final void visitEngineRef(ContentKey key, EngineRef engine) {
    }

    @Override
    public final ValueVisitors.Visitor visitNested(CodecRef codec, ContentKey key) {
        return null;
    }

    @Override
    public final void visitCodec(ContentKey key, CodecRef codec, ContentKey field) {
    }

    @Override
    public final void visit(ContentKey key, Object obj) {
        String strName = key.name();
        ConfigTarget configTarget = this.target;
        if ("k".equals(strName)) {
            if (obj instanceof Integer) {
                FilterKind.Companion.getClass();
                FilterKind kind = (FilterKind) FilterKind.byCode.get((Integer) obj);
                // An unknown code maps to FilterKind.UNKNOWN, so this branch never sets detailType
                // to null.
                configTarget.detailType = kind == null ? FilterKind.UNKNOWN : kind;
            }
        } else if ("mv".equals(strName)) {
            if (obj instanceof int[]) {
                configTarget.sizes = (int[]) obj;
            }
        } else if ("xs".equals(strName)) {
            if (obj instanceof String) {
                String str = (String) obj;
                if (!str.isEmpty()) {
                    configTarget.label = str;
                }
            }
        } else if (!"xi".equals(strName)) {
            "pn".equals(strName);
        } else if (obj instanceof Integer) {
            configTarget.flags = (Integer) obj;
        }
    }
}
