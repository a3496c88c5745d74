package app.poll.presenter;

import app.dashboard.DashboardPresenter;
import app.dashboard.DashboardView;
import app.poll.PollDao;
import app.poll.PollNames;
import app.poll.PollStatsDao;
import app.poll.model.PollData;
import app.poll.model.PollSummary;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.u_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.w_2;

import e4.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p3.g_2;
import p3.i_2;

/**
 * Dashboard presenter. Local DAOs hold the polls, and while signed in each loaded poll is also
 * written to the user's Firestore collection.
 */
public final class FirestorePollPresenter extends BasePollPresenter implements DashboardPresenter {
    private final DashboardView view;

    private final PollDao dao;

    private final PollStatsDao pollStatusDao;
    private final FirebaseAuth firebaseAuth;
    private final FirebaseFirestore firestore;

    /**
     * Reads all local polls, pairs each with its stats, uploads each one when signed in, and shows
     * the collected list.
     */
    private void loadPolls() {
        this.view.showLoading();

        s3.a_2 disposables = this.getDisposables();

        Function1 toIterable = ListToIterable.instance;

        // Each poll's stats are read separately through summaryFor, one DAO query per poll.
        Function1<PollData, p3.d_2> toSummary = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return p3.c_2.i(() -> summaryFor(it, this));
        };

        p3.c_2 polls = p3.c_2.i( () -> fetchLocalPolls(this))
                .h(o -> mapToIterable(toIterable, o))
                .d(o -> mapToSingle(toSummary, o));

        // The upload runs inside the mapping for every summary, so loading the list while signed
        // in also writes each poll remotely.
        Function1<PollSummary, PollSummary> uploadIfLoggedIn = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (isLoggedIn()) {
                persistPoll(FirestorePollPresenter.this, it);
            }

            return it;
        };

        final g_2 pollList = polls
                .j(o -> mapToPollSummary(uploadIfLoggedIn, o))
                .l()
                .k(J3.a_2.b())
                .i(r3.a_2.a());

        disposables.a((s3.b_2) pollList
                .l(new H3.a_2() {
                    public void handlePolls(List pollSummaries) {
                Intrinsics.checkNotNullParameter(pollSummaries, "data");

                if (pollSummaries.isEmpty()) {
                    FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showEmptyState();
                } else {
                    DashboardView presenterView = FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this);
                    // The view receives a new ArrayList holding the same summaries.
                    presenterView.showPolls(new ArrayList(pollSummaries));
                    FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).hideLoading();
                }

            }

                    @Override
                    public void onSuccess(Object o) {
                        handlePolls((List) o);
                    }

                    @Override
                    public void b(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // On error, the loading indicator is hidden before the empty state is shown.
                e.printStackTrace();
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).hideLoading();
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showEmptyState();
            }
        }));
    }


    /**
     * Collects the user's remote polls into a fresh list. Only a successful query goes on to
     * syncPolls.
     */
    private void queryPollsByUser(String userId) {
        final ArrayList list = new ArrayList<PollSummary>();

        this.firestore
                .a(PollNames.instance.domainPollsName(userId))
                .e()
                .addOnCompleteListener(task -> onQueryComplete(this, list, task));
    }

    @Override
    public void onUserChanged(String userId) {
        // Without an id, use the signed-in user's, or show the local polls when signed out.
        if (userId == null || userId.length() == 0) {
            if (!this.isLoggedIn()) {
                this.loadPolls();
                return;
            }
            u_2 user = this.firebaseAuth.e();
            String currentUserId = user != null ? user.o() : null;
            Intrinsics.checkNotNull(currentUserId);
            userId = currentUserId;
        }

        // The id is used here as given, while writeUserPoll and savePollToFirestore pass it
        // through f_2.f0 before building the collection name.
        this.queryPollsByUser(userId);
    }

    private void writeUserPoll(String pollId) {
        u_2 user = this.firebaseAuth.e();
        String userId = user != null ? user.o() : null;
        Intrinsics.checkNotNull(userId);
        // Targets the document named by pollId in the signed-in user's collection. A signed-out
        // user makes checkNotNull throw before this call.
        this.firestore
                .a(PollNames.instance.domainPollsName(f_2.f0(userId).toString()))
                .l(pollId)
                .a();
    }

    /**
     * Polls are saved before their stats. Both the success and error paths call loadPolls, so the
     * list shown afterwards always comes from the local DAO.
     */
    private void syncPolls(ArrayList list) {
        this.getDisposables().a(p3.g_2.g(() -> {
                    this.savePolls(list);
                    return Unit.INSTANCE;
                }).e( (result) -> this.saveStats(list))
                .d( (error) -> {
                    ((Throwable) error).printStackTrace();
                    reloadPolls(this);
                }).n(J3.a_2.b()).h(r3.a_2.a())
                .j( (result) -> {
                    reloadPolls(this);
                }));
    }

    /**
     * Deletes the poll locally first. The remote call happens only while signed in and only after
     * the local delete returns.
     */
    @Override
    public void deletePoll(long pollId) {

        s3.a_2 disposables = this.getDisposables();

        p3.g_2 single = p3.g_2.g( () -> deleteLocalPoll(FirestorePollPresenter.this, pollId));

        Function1<Unit, Unit> uploadDeletion = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (FirestorePollPresenter.this.isLoggedIn()) {
                FirestorePollPresenter.this.writeUserPoll(String.valueOf(pollId));
            }

            return Unit.INSTANCE;
        };

        disposables.a((s3.b_2)single
                .h(o -> mapToUnit(uploadDeletion, o))
                .k(J3.a_2.b())
                .i(r3.a_2.a())
                .l(new H3.a_2() {
            @Override
            public void b(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showDeleteError();
                // After a failure, the detail of the same poll is reloaded next to the error
                // message.
                FirestorePollPresenter.this.loadPollDetail(pollId);
            }

            @Override
            public void onSuccess(Object t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The empty state is shown only when the view reports zero polls. Otherwise the
                // view is left as it is.
                if (FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).getPollCount() == 0) {
                    getPresenterView(FirestorePollPresenter.this).showEmptyState();
                }

            }
        }));
    }

    @Override
    public void onStop() {
        this.view.hideProgress();
    }

    @Override
    public boolean isLoggedIn() {
        // Login state is decided solely by whether e() is non-null.
        return this.firebaseAuth.e() != null;
    }

    @Override
    public String getUserId() {
        u_2 user = this.firebaseAuth.e();
        String userId;
        if (user != null) {
            userId = user.o();
        } else {
            userId = null;
        }

        // Throws a NullPointerException when no user is signed in, so callers check isLoggedIn
        // first.
        Intrinsics.checkNotNull(userId);
        return userId;
    }

    /**
     * Loads one poll with its stats, uploads it when signed in, and shows it. Errors are printed,
     * then the detail error is shown.
     */
    @Override
    public void loadPollDetail(long pollId) {

        s3.a_2 disposables = this.getDisposables();

        Function1<PollData, i_2> toSummary = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return g_2.g(() -> summaryFor(it, this));
        };

        Function1<PollSummary, PollSummary> uploadIfLoggedIn = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (isLoggedIn()) {
                persistPoll(FirestorePollPresenter.this, it);
            }

            return it;
        };

        final g_2 pollSummary = this
                .observePollData(pollId)
                .f(o -> mapToObservable(toSummary, o))
                .h(o -> mapToPollData(uploadIfLoggedIn, o))
                .k(J3.a_2.b())
                .i(r3.a_2.a());

        disposables.a((s3.b_2) pollSummary
                .l(new H3.a_2() {
                    @Override
                    public void b(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showDetailError();
            }

                    public void showDetail(PollSummary data) {
                Intrinsics.checkNotNullParameter(data, "data");
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showPollDetail(data);
            }

                    @Override
                    public void onSuccess(Object o) {
                        showDetail((PollSummary) o);
                    }
        }));
    }

    private static PollSummary summaryFor(PollData data, FirestorePollPresenter presenter) {
        Intrinsics.checkNotNullParameter(data, "$it");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Stats are looked up by the poll's own id, so the summary holds exactly that poll's rows.
        return new PollSummary(data, getPollStatusDao(presenter).findByPollId(data.getId()));
    }

    public static PollStatsDao getPollStatusDao(FirestorePollPresenter presenter) {
        return presenter.pollStatusDao;
    }

    public static DashboardView getPresenterView(FirestorePollPresenter presenter) {
        return presenter.view;
    }

    public static void reloadPolls(FirestorePollPresenter presenter) {
        presenter.loadPolls();
    }

    public static void persistPoll(FirestorePollPresenter presenter, PollSummary it) {
        presenter.savePollToFirestore(it);
    }

    public static void uploadPoll(FirestorePollPresenter presenter, String pollId) {
        presenter.writeUserPoll(pollId);
    }

    private static Unit deleteLocalPoll(FirestorePollPresenter presenter, long pollId) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.dao.delete(pollId);
        return Unit.INSTANCE;
    }

    private static Unit mapToUnit(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Unit)function.invoke(p0);
    }

    private static i_2 mapToObservable(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (i_2)function.invoke(p0);
    }

    private static PollSummary mapToPollData(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (PollSummary)function.invoke(p0);
    }

    private static void onQueryComplete(FirestorePollPresenter presenter, ArrayList list, Task it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(it, "it");
        // A failed task does nothing, with no sync and no reload.
        if (it.isSuccessful()) {
            Object result = it.getResult();
            // Casting null does not throw, so the null check after the cast is still reached.
            Iterable documents = (Iterable)result;
            if (result != null) {
                Iterator iterator = documents.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    w_2 document = (w_2)element;
                    // Documents are converted to PollSummary and appended in result order.
                    PollSummary pollSummary = (PollSummary) document.c(PollSummary.class);
                    list.add(pollSummary);
                }
            }

            // A successful task with a null result still syncs an empty list, which ends in a
            // reload of the local polls.
            presenter.syncPolls(list);
        }
    }

    private static List fetchLocalPolls(FirestorePollPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.dao.getAll();
    }

    private static Iterable mapToIterable(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Iterable)function.invoke(p0);
    }

    private static p3.d_2 mapToSingle(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (p3.d_2)function.invoke(p0);
    }

    private static PollSummary mapToPollSummary(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (PollSummary)function.invoke(p0);
    }

    // Stores the poll in the signed-in user's collection, keyed by the poll id.
    private void savePollToFirestore(PollSummary it) {
        FirebaseFirestore firestore = this.firestore;
        var pollNames = PollNames.instance;
        u_2 firebaseUser = this.firebaseAuth.e();
        String userId = null;
        if (firebaseUser != null) {
            userId = firebaseUser.o();
        }

        Intrinsics.checkNotNull(userId);
        com.google.firebase.firestore.b_2 collection = firestore.a(pollNames.domainPollsName(f_2.f0(userId).toString()));
        PollData pollData = it.getPollData();

        // The document id is the poll id as text, for example 42 gives "42". A summary without
        // poll data is written under the id "null".
        collection.l(String.valueOf(pollData != null ? Long.valueOf(pollData.getId()) : null)).f((Object)it);
    }


    public FirestorePollPresenter(DashboardView view, PollDao dao, PollStatsDao pollstatusDao, FirebaseAuth firebaseAuth, FirebaseFirestore fireDb) {
        // The base class receives the same DAOs. This class keeps its own references for local
        // reads and deletes.
        super(dao, pollstatusDao);

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(pollstatusDao, "pollstatusDao");
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(fireDb, "fireDb");

        this.view = view;
        this.dao = dao;

        this.pollStatusDao = pollstatusDao;
        this.firebaseAuth = firebaseAuth;
        this.firestore = fireDb;
    }
}
