package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener under its shrunk name. Each callback does nothing unless
 * overridden.
 */
public class a_2 {

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void a() {
    }

    /** An ad loaded. */
    public void d() {
    }
}
