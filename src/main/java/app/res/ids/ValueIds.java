package app.res.ids;

/**
 * Compile-time constant inlined into callers. A changed value needs every user recompiled.
 */
public final class ValueIds {
    public static final int value7f0a0017 = 2131361815;
}
