/*
 * Supplier that asks its ActionHolder for a lookup session under the binder's key. If one exists,
 * it reads a list from the bound ProcessHolder's buffer, using indexOf when onDraw is set and
 * offset otherwise. A null list is replaced with ListDefaults.EMPTY.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LookupListProvider implements Function0 {
    public final ActionHolder onChange;
    public final boolean onDraw;
    public final ColorDetector source;

    public LookupListProvider(ActionHolder onChange, boolean onDraw, ColorDetector source) {
        this.onChange = onChange;
        this.onDraw = onDraw;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ActionHolder onChange = this.onChange;
        SessionBinding binder = onChange.binder;
        // binder.key and binder.holder are cast to SessionKey and ProcessHolder; other types cause
        // a ClassCastException here.
        LookupSession session = onChange.createSession((SessionKey) binder.key);
        List list;
        if (session != null) {
            ProcessHolder processHolder = (ProcessHolder) binder.holder;
            boolean onDraw = this.onDraw;
            ColorDetector source = this.source;
            if (onDraw) {
                list = ListUtils.toList(processHolder.buffer.indexOf(session, source));
            } else {
                list = ListUtils.toList(processHolder.buffer.offset(session, source));
            }
        } else {
            list = null;
        }
        // A missing session, or a null from toList, yields ListDefaults.EMPTY.
        return list == null ? ListDefaults.EMPTY : list;
    }
}
