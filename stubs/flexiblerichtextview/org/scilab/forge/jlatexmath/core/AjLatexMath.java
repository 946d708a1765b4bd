// Stand-in for JLaTeXMath's Android entry AjLatexMath, which Maven Central doesn't serve: keeps the application Context given at start.
package org.scilab.forge.jlatexmath.core;

import android.content.Context;

public class AjLatexMath {
    private static Context context;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        AjLatexMath.context = app != null ? app : context;
    }

    public static Context getContext() {
        return context;
    }
}
