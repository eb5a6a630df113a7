/*
 * Stand-in for Google sign-in's options (com.google.android.gms:play-services-auth): what a
 * sign-in asks for. Y = scopes, Z = preset account, n0 = server auth code requested,
 * o0 = force refresh token, p0 = server client id, q0 = hosted domain, r0 = extensions,
 * s0 = log session id; t0 = the default sign-in options; u0/v0/w0 = the openid, games-lite and
 * games scopes.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Play services' options, which compare by scopes, account and flags, this stub has no
 * equals or hashCode, so equal options never match.
 */
public class GoogleSignInOptions implements app.api.ApiOptions {
    public static final Scope u0 = new Scope("openid");
    public static final Scope v0 = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope w0 = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions t0 = new GoogleSignInOptions(3,
            new ArrayList(Arrays.asList(u0, new Scope("profile"))), null, false, false, false, null, null,
            new HashMap(), null);

    public final int X;
    public final ArrayList Y;
    public final Account Z;
    public final boolean m0;
    public final boolean n0;
    public final boolean o0;
    public final String p0;
    public final String q0;
    public final ArrayList r0;
    public final String s0;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.X = version;
        this.Y = scopes;
        this.Z = account;
        this.m0 = idTokenRequested;
        this.n0 = serverAuthCodeRequested;
        this.o0 = forceCodeForRefreshToken;
        this.p0 = serverClientId;
        this.q0 = hostedDomain;
        this.r0 = new ArrayList(extensions.entrySet());
        this.s0 = logSessionId;
    }

    /** The extensions as a map by type. */
    public static HashMap s(ArrayList extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (Object item : extensions) {
                Map.Entry entry = (Map.Entry) item;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }
}
