package app.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens; results of started activities come back through onActivityResult.
 */
public abstract class HostActivity extends AppCompatActivity {
}
