package b.e.c;

/** Stand-in for the banner sizes of the banner ad service; {@code b} is the standard banner. */
public class x {
    public static final x b = new x();
}
