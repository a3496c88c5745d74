// Stand-in for Firebase Auth (a sign-in service, not served): the signed-in user, as read from
// the claims of the Google ID token.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String displayName;
    private final String email;

    FirebaseUser(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
