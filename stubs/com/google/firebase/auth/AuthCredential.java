// Stand-in for Firebase Auth (a sign-in service, not served): a credential to sign in with,
// here the Google ID token (a JWT) and an optional access token.
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;
    private final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    String getIdToken() {
        return idToken;
    }

    String getAccessToken() {
        return accessToken;
    }
}
