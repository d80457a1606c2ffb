package app.res.ids;

/**
 * Compile-time constants inlined into callers. A changed value needs every user recompiled.
 */
public final class SizeIds {
    public static final int size7f0701ca = 2131165642;
    public static final int size7f0701cb = 2131165643;
    public static final int size7f0701cc = 2131165644;
    public static final int size7f0701cd = 2131165645;
}
