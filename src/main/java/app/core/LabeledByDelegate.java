/*
 * When the platform builds the accessibility node for a view, this delegate marks that node as
 * labeled by the EditText inside the owner's inputLayout.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabeledByDelegate extends View.AccessibilityDelegate {
    public final AccessibilityOwner host;

    public LabeledByDelegate(AccessibilityOwner host) {
        this.host = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        EditText editTextVar = this.host.inputLayout.getEditText();
        // If no EditText is returned, the node keeps no labeled-by link.
        if (editTextVar != null) {
            info.setLabeledBy(editTextVar);
        }
    }
}
