// Stand-in for com.valdesekamdem.library.mdtoast.MDToast (the MDToast library, not on Maven Central).
// Own code written from how the app calls it: makeText(...).show() shows a plain android.widget.Toast
// with the text; the type (info, success, warning, error) is accepted but not drawn.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public class MDToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    /** The toast that is shown; made by Toast.makeText, so tests see its text. */
    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    /**
     * The type is ignored here, while the real MDToast colours the toast by type.
     */
    public static MDToast makeText(Context context, String message, int duration, int type) {
        return new MDToast(Toast.makeText(context, message, duration));
    }

    public void show() {
        toast.show();
    }
}
