/*
 * Subclasses must implement selected. more has an empty body, so it needs overriding only where
 * items have a more button.
 */
package free.tube.premium.videoder.util;

import android.view.View;

/**
 * What a list does when one of its items is tapped, or when the item's more button is tapped.
 */
public abstract class OnClickGesture<T> {

    public abstract void selected(T selectedItem);

    public void more(T selectedItem, View view) {
        // Optional: lists without a more button leave it unhandled.
    }
}
