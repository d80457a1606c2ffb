/*
 * Wraps the default greenrobot EventBus so that register and unregister can be repeated
 * harmlessly. Each checks isRegistered first, so a second register of the same object, or an
 * unregister of one not registered, does nothing instead of reaching EventBus.
 */
package app.storage;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void register(Object object) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(object)) {
            eventBus.register(object);
        }
    }

    public static void unregister(Object object) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(object)) {
            eventBus.unregister(object);
        }
    }
}
