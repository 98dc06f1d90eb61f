/*
 * Mutable holder for one raw List, which is null until assigned.
 */
package app.state2;

import java.util.List;

public final class ItemsHolder {
    public List items;
}
