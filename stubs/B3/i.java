// Stands in for the Google sign-in helper's shared state: a is its logger.
package B3;

import I3.a_2;

public final class i {
    public static final a_2 a = new a_2("GoogleSignInCommon");
}
