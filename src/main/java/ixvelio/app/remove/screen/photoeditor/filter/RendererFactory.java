/*
 * When invoked, creates an fi.c_2 engine from the stored Context. FilterRenderer wraps this
 * factory in LazyKt.lazy, so it runs at the first getValue.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RendererFactory extends Lambda<fi.c_2> implements Function0<fi.c_2> {
    public final Context context;

    public RendererFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final fi.c_2 invoke() {
        return new fi.c_2(this.context);
    }
}
