package app.compat;

import app.activity.HostActivity;

/**
 * Adds nothing; it is a shared base type for activities.
 */
public abstract class CompatActivity extends HostActivity {
}
