/*
 * Supplier that pulls one credential out of the stored URL text by character positions. It returns
 * null when that part is absent and the empty string when the part is empty.
 */
package com.evrimex.colors.oppo.engine;

// Extracts the user name (kind 0) or the password (any other kind) from the URL text.
public final class UriPartExtractor implements Supplier2 {
    public final byte kind;
    public final HttpUrl url;

    public UriPartExtractor(HttpUrl httpUrl, byte b) {
        this.kind = b;
        this.url = httpUrl;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        int start;
        int end;
        byte b = this.kind;
        String result = "";
        HttpUrl httpUrl = this.url;
        switch (b) {
            case 0: {
                String urlText = httpUrl.urlText;
                String user = httpUrl.userPart;
                if (user == null) {
                    result = null;
                } else if (user.length() != 0) {
                    String scheme = httpUrl.schemeInfo.scheme;
                    int length = scheme.length() + "://".length();
                    result = urlText.substring(length, TextUtils2.indexOfAny(urlText, new char[]{':', '@'}, length, false));
                }
                return result;
            }
            default: {
                String urlText = httpUrl.urlText;
                String password = httpUrl.passwordPart;
                if (password == null) {
                    result = null;
                } else if (password.length() != 0) {
                    String scheme = httpUrl.schemeInfo.scheme;
                    // Starts just past the first ':' after the scheme separator. In the same
                    // example that is 12, and the '@' at 14 ends the slice, which gives pw.
                    start = TextUtils2.indexOfChar(urlText, ':', scheme.length() + "://".length(), 4) + 1;
                    end = TextUtils2.indexOfChar(urlText, '@', 0, 6);
                    result = urlText.substring(start, end);
                }
                return result;
            }
        }
    }
}
