package b.a.b;

/** Stand-in for the response holder with its two listener types. */
public class p {
    /** Gets the answer text of a request. */
    public interface b_2 {
        void a(Object response);
    }

    /** Gets the error of a failed request. */
    public interface a_2 {
        void a(t error);
    }
}
