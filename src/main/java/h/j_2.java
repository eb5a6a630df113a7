package h;

import androidx.appcompat.app.AppCompatActivity;

/** The app's compat activity base (obfuscated name of the AppCompat activity). */
public class j_2 extends AppCompatActivity {
}
