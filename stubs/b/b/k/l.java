package b.b.k;

/**
 * Stand-in for AppCompat's activity base under the app's shrunk name: the screens extend it, and it
 * hands everything on to AppCompatActivity (androidx.appcompat:appcompat 1.0.0).
 */
public class l extends androidx.appcompat.app.AppCompatActivity {
}
