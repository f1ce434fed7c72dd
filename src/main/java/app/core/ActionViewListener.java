/*
 * Callback pair for an action view being expanded and collapsed.
 */
package app.core;

public interface ActionViewListener {

    void onActionViewExpanded();

    void onActionViewCollapsed();
}
