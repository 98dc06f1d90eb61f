/*
 * Holds the item list that UiStateCollector passes on to AdSdkContext.show.
 */
package app.settings.ui;

import java.util.ArrayList;
import java.util.List;

public final class CategoryList {
    public final List items;

    public CategoryList(ArrayList items) {
        this.items = items;
    }
}
