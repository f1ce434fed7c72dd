/*
 * Sets the accessibility importance of the dropdown icon when touch exploration turns on or off,
 * but only for a non-editable AutoCompleteTextView held by the host's DropdownIconDelegate. equals
 * and hashCode follow the host, so two listeners built for the same host count as equal when added
 * to or removed from AccessibilityManager.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final com.facebook.q host;

    public TouchExplorationListener(com.facebook.q host) {
        this.host = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.host.equals(((TouchExplorationListener) obj).host);
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownIconDelegate delegate = (DropdownIconDelegate) this.host.b;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        // Nothing changes while the delegate has no text view, or while that view is editable.
        if (autoCompleteTextView != null) {
            if (!TextViewHelper.isEditable(autoCompleteTextView)) {
                // 1 is View's IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is _NO, so the icon is hidden
                // from accessibility while touch exploration is on.
                int importance = 1;
                if (enabled) {
                    importance = 2;
                }
                WeakHashMap viewMap = ViewRegistry.viewMap;
                delegate.iconView.setImportantForAccessibility(importance);
            }
        }
    }
}
