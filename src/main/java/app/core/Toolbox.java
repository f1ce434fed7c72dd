/*
 * Exposes a target Selection, a raw item list and an enabled state.
 */
package app.core;

import java.util.List;

public interface Toolbox {
    Selection getTarget();
    List getItems();
    boolean isEnabled();
}
