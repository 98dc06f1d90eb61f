/*
 * Keeps a list of subscriptions for each message class and delivers published messages to them.
 * subscribe registers an action under a class and returns a SubscriptionToken that points back to
 * this bus; unsubscribe, or disposing that token, removes the matching entries. Every map access
 * goes through the single lock object, so subscribe, publish and unsubscribe exclude one another.
 */
package app.chart.render;

import ads.protocol.AdUtils;
import app.event.EventAction;
import app.filter.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EventBus implements EventAggregator {

    public final Object lock;
    /**
     * Maps a message Class to the List of Subscription objects registered for exactly that class.
     * A list is created on first subscribe and is never removed, even once it is empty.
     */
    public final HashMap subscriptions;


    public EventBus() {
        this.lock = new Object();
        this.subscriptions = new HashMap();
    }


    public final SubscriptionToken subscribe(EventAction deliveryAction, Class token) {
        AdUtils.checkNotNull(deliveryAction, "deliveryAction");

        SubscriptionToken token2;
        synchronized (this.lock) {
            List arrayList = (List) this.subscriptions.get(token);

            if (arrayList == null) {
                arrayList = new ArrayList();
                this.subscriptions.put(token, arrayList);
            }

            // The Subscription keeps the same token that is returned, and unsubscribe later finds
            // entries through it; mode 0 holds the action strongly.
            token2 = new SubscriptionToken(this, token);
            arrayList.add(new Subscription(token2, deliveryAction, token, 0));
        }
        return token2;
    }


    public final void publish(Message message) {
        AdUtils.checkNotNull(message, "message");

        synchronized (this.lock) {
            Class type = message.getClass();
            // The lookup uses the exact runtime class, so a message whose class is a subclass of a
            // subscribed type reaches no one unless that subclass was subscribed itself.
            List list = (List) this.subscriptions.get(type);

            if (list != null) {
                // Iterating a copy lets a handler subscribe or unsubscribe during delivery without
                // a ConcurrentModificationException; handlers run while the lock is held.
                Iterator iterator = new ArrayList(list).iterator();
                while (iterator.hasNext()) {
                    ((Subscription) iterator.next()).deliver(message);
                }
            }
        }
    }


    public final void unsubscribe(SubscriptionToken token) {
        Class type;
        AdUtils.checkNotNull(token, "subscriptionToken");

        synchronized (this.lock) {
            // The token's payload is the message class it was created with, and that class selects
            // the list to search.
            type = (Class) token.payload;
            List list = (List) this.subscriptions.get(type);
            if (list != null) {
                Predicate predicate = new Predicate(token);
                // Matches are collected first and removed afterwards, so the list is not changed
                // while it is being scanned.
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object tmp = list.get(i);
                    if (predicate.matches(tmp)) {
                        arrayList.add(tmp);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    list.remove(it.next());
                }
            }
        }
    }
}
