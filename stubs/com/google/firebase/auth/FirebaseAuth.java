// Stand-in for Firebase Auth (a sign-in service, not served): one per process; signing in with a
// Google credential reads the ID token's JWT payload (name, email claims) to make the current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user;
        try {
            if (credential == null) {
                throw new IllegalArgumentException("credential is null");
            }
            // Only the token's payload is decoded. Its signature goes unchecked and no server is
            // asked, unlike Firebase Auth, which verifies the credential with its backend.
            user = userFromIdToken(credential.getIdToken());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /** Reads a JWT "header.payload.signature": the payload is base64url JSON with the claims. */
    private static FirebaseUser userFromIdToken(String idToken) {
        // A credential with only an access token fails here, though Firebase Auth accepts one for
        // Google sign-in.
        if (idToken == null || idToken.isEmpty()) {
            throw new IllegalArgumentException("The credential has no ID token");
        }
        String[] parts = idToken.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("The ID token is not a JWT");
        }
        JsonElement payload;
        try {
            byte[] json = Base64.getUrlDecoder().decode(parts[1]);
            payload = JsonParser.parseString(new String(json, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("The ID token payload can't be read", e);
        }
        if (!payload.isJsonObject()) {
            throw new IllegalArgumentException("The ID token payload is not a JSON object");
        }
        JsonObject claims = payload.getAsJsonObject();
        return new FirebaseUser(stringClaim(claims, "name"), stringClaim(claims, "email"));
    }

    private static String stringClaim(JsonObject claims, String name) {
        JsonElement value = claims.get(name);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return null;
        }
        return value.getAsString();
    }
}
