/*
 * Creates the shared objects that the static factories in this package return: a Room database
 * named "polldb", the default Firestore and FirebaseAuth instances, a Google sign-in client, and
 * the poll and stats DAOs. The Context given to the constructor is the module's only state. It is
 * used to build the database, to read the client id string and to create the sign-in client. Each
 * DAO method reads from the database it is passed, so a database has to exist before either DAO
 * can be made.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import app.common.TextIds;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import com.app.poll.Database.PollDataBase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Every call runs the Room builder again and returns a new database object for the same
     * "polldb" name. Reusing one instance is therefore up to whoever calls this method.
     */
    public final PollDataBase createPollDatabase() {
        PollDataBase database = Room.databaseBuilder(context, PollDataBase.class, "polldb").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context,\u2026ss.java,\"polldb\").build()");
        return database;
    }

    public final FirebaseFirestore createFirestore() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firestore, "getInstance()");
        return firestore;
    }

    public final FirebaseAuth createFirebaseAuth() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * Starts from the default sign-in options and adds two requests: an ID token for the client id
     * read from the TextIds.signInClientId string, and the user's email address.
     */
    public final GoogleSignInClient createGoogleSignInClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context.getString(TextIds.signInClientId)).requestEmail().build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gso, "Builder(GoogleSignInOpti\u2026\n                .build()");
        GoogleSignInClient client = GoogleSignIn.getClient(context, gso);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(client, "getClient(context,googleSigInOptions)");
        return client;
    }

    public final PollDao createPollDao(PollDataBase dataBase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        return dataBase.pollDao();
    }

    public final PollStatsDao createPollStatusDao(PollDataBase dataBase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        return dataBase.pollStatsDao();
    }
}
