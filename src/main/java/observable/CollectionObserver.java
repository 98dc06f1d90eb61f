/*
 * Callback for ObservableArrayList changes; the args object is reset as soon as the call returns.
 */
package observable;

public interface CollectionObserver {
    void onCollectionChanged(ObservableArrayList observableItems, CollectionChangedEventArgs observableItemChange);
}
