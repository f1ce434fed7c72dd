/*
 * Holds the EditText only through a weak reference, so this pending callback does not keep the
 * view alive; on initialization it passes the view, possibly null by then, to EmojiEditTextHelper
 * with 1.
 */
package app.core;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextEmojiInitCallback extends EmojiInitCallback {
    public final WeakReference editTextRef;

    public EditTextEmojiInitCallback(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public void onInitialized() {
        EmojiEditTextHelper.apply((EditText)editTextRef.get(), 1);
    }
}
