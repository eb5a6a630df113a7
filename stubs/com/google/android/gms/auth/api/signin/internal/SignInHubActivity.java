// Stand-in for the Google sign-in hub activity (not rebuilt): it only hosts the sign-in flow.
package com.google.android.gms.auth.api.signin.internal;

import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
}
