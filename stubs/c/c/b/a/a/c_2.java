package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's ad request under its shrunk name, built as {@code new c_2.a_2().a()}.
 * It carries nothing: there is no ad network here.
 */
public class c_2 {

    /** The request as the interstitial's loader takes it. */
    public final c_2 a = this;

    /** The request's builder. */
    public static class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
