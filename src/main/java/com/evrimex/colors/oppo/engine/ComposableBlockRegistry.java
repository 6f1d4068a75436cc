/*
 * Holds two composable lambdas built once at class load, a static ImageVector slot, and format.
 * format renders the authority part of a ParsedUrl as user:password@host:port.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableBlockRegistry {
    public static ImageVector cachedVector;
    public static final ComposableLambdaImpl first;
    public static final ComposableLambdaImpl second;

    static {
        // Each lambda gets its own byte selector and a fixed group key. The false argument makes
        // the composable lambda untracked.
        IconBlockLambda iconBlockLambda = new IconBlockLambda((byte) 14);
        first = new ComposableLambdaImpl(464454298, false, iconBlockLambda);
        IconBlockLambda iconBlockLambda2 = new IconBlockLambda((byte) 15);
        second = new ComposableLambdaImpl(1584612065, false, iconBlockLambda2);
    }

    /**
     * Writes userinfo first, then the host with an optional port. Example: username a, password b,
     * host h, port 8080 with a scheme default of 80 gives a:b@h:8080. The same URL with port 80 or
     * 0 gives a:b@h.
     */
    public static final String format(ParsedUrl parsedUrl) {
        // Calling getClass throws NullPointerException on a null argument before anything is
        // built.
        parsedUrl.getClass();
        StringBuilder sb = new StringBuilder();
        String str = (String) parsedUrl.usernameHolder.getValue();
        String str2 = (String) parsedUrl.passwordHolder.getValue();
        // The password is written only when a username exists, so a password alone is dropped. The
        // '@' follows the username whether or not a password was added.
        if (str != null) {
            sb.append(str);
            if (str2 != null) {
                sb.append(':');
                sb.append(str2);
            }
            sb.append("@");
        }
        StringBuilder sb2 = new StringBuilder(sb.toString());
        String str3 = parsedUrl.host;
        Scheme scheme = parsedUrl.scheme;
        int i = parsedUrl.port;
        // Port is only shown when set and different from the scheme's default
        if (i != 0 && i != scheme.defaultPort) {
            StringBuilder sb3 = new StringBuilder(str3);
            sb3.append(':');
            Integer num = i == 0 ? null : Integer.valueOf(i);
            sb3.append(num != null ? num.intValue() : (int) scheme.defaultPort);
            str3 = sb3.toString();
        }
        sb2.append(str3);
        return sb2.toString();
    }
}
