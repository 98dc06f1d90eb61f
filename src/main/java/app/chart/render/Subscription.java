/*
 * Pairs a delivery action with the message class and the token it was registered under, and hands
 * messages to that action. The mode chosen at construction decides whether the action is held
 * directly or through a WeakReference. In both cases deliver checks the message type before
 * calling the action.
 */
package app.chart.render;

import ads.protocol.AdUtils;
import app.event.EventAction;
import java.lang.ref.WeakReference;

public final class Subscription implements Subscriber {

    // 0 holds the delivery action directly, 1 holds it through a weak reference
    public final int mode;
    public final Class messageType;
    public final Object deliveryAction;
    public final SubscriptionToken token;


    /**
     * Only i == 1 wraps the action in a WeakReference; the null check runs in both branches.
     */
    public Subscription(SubscriptionToken token, EventAction deliveryAction, Class type, int i) {
        this.mode = i;
        if (i != 1) {
            AdUtils.checkNotNull(deliveryAction, "deliveryAction");
            this.token = token;
            this.deliveryAction = deliveryAction;
            this.messageType = type;
            return;
        }
        AdUtils.checkNotNull(deliveryAction, "deliveryAction");
        this.token = token;
        this.deliveryAction = new WeakReference(deliveryAction);
        this.messageType = type;
    }


    public final void deliver(Message message) {
        switch (this.mode) {
            case 0:
                Class cls = this.messageType;
                // isAssignableFrom accepts the registered class or any subclass of it; a
                // mismatched message throws rather than being skipped.
                if (cls.isAssignableFrom(message.getClass())) {
                    ((EventAction) this.deliveryAction).handle(message);
                    return;
                }
                throw new IllegalArgumentException("Message is not the correct type");
            default:
                Class cls2 = this.messageType;
                if (cls2.isAssignableFrom(message.getClass())) {
                    EventAction action = (EventAction) ((WeakReference) this.deliveryAction).get();
                    // A null here means the action has been garbage-collected. The message is then
                    // dropped silently and the subscription stays in the bus's list.
                    if (action != null) {
                        action.handle(message);
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("Message is not the correct type");
        }
    }
}
