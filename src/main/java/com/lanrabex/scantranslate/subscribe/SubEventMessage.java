/*
 * Immutable EventBus payload that pairs a tag such as PurchasesUpdate or isSubscription with a
 * result code as text.
 */
package com.lanrabex.scantranslate.subscribe;

public class SubEventMessage {
    public final String message;
    public final String tag;

    private SubEventMessage(String tag, String message) {
        this.message = message;
        this.tag = tag;
    }

    /**
     * Creates a new object on every call; nothing is cached.
     */
    public static SubEventMessage getInstance(String tag, String message) {
        return new SubEventMessage(tag, message);
    }
}
