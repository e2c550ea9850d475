/*
 * Callback taking an item's index and whether it is now active.
 */
package app.material;

public interface OnToggleListener {
    void onToggled(int index, boolean isActive);
}
