/*
 * Keeps the dashboard's polls in step between the local DAOs and a Firestore collection named
 * after the signed-in user's email. A remote load reads that collection, writes the documents into
 * the local tables through the base class and then reloads from the local tables. The local load
 * builds a PollSummary for each stored poll and, when signed in, writes each one back to
 * Firestore. selectPoll and confirmDelete handle a single poll the same way, local first and then
 * remote; work runs on the io scheduler and results reach the view on the main thread.
 */
package app.poll.presenter;

import app.contract.DashboardPresenter;
import app.contract.DashboardView;
import app.poll.PollDao;
import app.poll.PollNames;
import app.poll.PollStatsDao;
import app.poll.model.PollData;
import app.poll.model.PollSummary;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class FirestorePollPresenter extends BasePollPresenter implements DashboardPresenter {
    private final DashboardView view;

    /**
     * This is the same DAO instance passed to the base class, kept here because the base field is
     * private.
     */
    private final PollDao dao;

    /**
     * This is the same stats DAO the base class holds; summaryFor uses it to attach stats rows to
     * each poll.
     */
    private final PollStatsDao pollStatusDao;
    private final FirebaseAuth firebaseAuth;
    private final FirebaseFirestore firestore;

    /**
     * Progress is hidden on every outcome: after an empty list, after showPolls and on error. Each
     * summary's upload is started inside the io chain before toList, so the view receives nothing
     * until every upload has been started.
     */
    private void loadPolls() {
        this.view.showProgress();

        CompositeDisposable disposables = this.getDisposables();

        // ListToIterable passes the DAO's list through unchanged, so flatMapIterable emits one
        // PollData per stored row.
        Function1 toIterable = ListToIterable.instance;

        // Each poll becomes a one-item Observable holding a PollSummary of the poll and the stats
        // rows found by its id.
        Function1<PollData, ObservableSource> toSummary = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Observable.fromCallable(() -> summaryFor(it, this));
        };

        Observable polls = Observable.fromCallable( () -> fetchLocalPolls(this))
                .flatMapIterable(o -> mapToIterable(toIterable, o))
                .flatMap(o -> mapToObservableSource(toSummary, o));

        Function1<PollSummary, PollSummary> uploadIfLoggedIn = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (isLoggedIn()) {
                persistPoll(FirestorePollPresenter.this, it);
            }

            return it;
        };

        final Single pollList = polls
                .map(o -> mapToPollSummary(uploadIfLoggedIn, o))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        disposables.add((Disposable) pollList
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    public void handlePolls(List pollSummaries) {
                Intrinsics.checkNotNullParameter(pollSummaries, "data");

                // An empty local table shows the empty state instead of an empty list.
                if (pollSummaries.isEmpty()) {
                    FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).hideProgress();
                    FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showEmptyState();
                } else {
                    DashboardView presenterView = FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this);
                    // The view receives a new ArrayList copy of the collected summaries.
                    presenterView.showPolls(new ArrayList(pollSummaries));
                    FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).hideProgress();
                }

            }

                    @Override
                    public void onSuccess(Object o) {
                        handlePolls((List) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).hideProgress();
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showEmptyState();
            }
        }));
    }


    /**
     * The list starts empty for each query and is filled only in onQueryComplete, which then hands
     * it to syncPolls.
     */
    private void queryPollsByUser(String userId) {
        final ArrayList list = new ArrayList<PollSummary>();

        this.firestore
                .collection(PollNames.instance.domainPollsName(userId))
                .get()
                .addOnCompleteListener(task -> onQueryComplete(this, list, task));
    }

    @Override
    public void loadPolls(String userId) {
        // Without an id, use the signed-in user's, or show the local polls when signed out.
        if (userId == null || userId.length() == 0) {
            if (!this.isLoggedIn()) {
                this.loadPolls();
                return;
            }
            FirebaseUser user = this.firebaseAuth.getCurrentUser();
            String currentUserId = user != null ? user.getEmail() : null;
            // A signed-in user with no email fails here with a NullPointerException from
            // checkNotNull.
            Intrinsics.checkNotNull(currentUserId);
            userId = currentUserId;
        }

        // The id is used here as given, while deleteUserPoll and savePollToFirestore pass it
        // through trim before building the collection name.
        this.queryPollsByUser(userId);
    }

    /**
     * Deletes the document whose id is the poll id, in the collection named after the trimmed
     * email. The returned Task is not awaited, so the success of confirmDelete does not depend on
     * it.
     */
    private void deleteUserPoll(String pollId) {
        FirebaseUser user = this.firebaseAuth.getCurrentUser();
        String userId = user != null ? user.getEmail() : null;
        Intrinsics.checkNotNull(userId);
        this.firestore
                .collection(PollNames.instance.domainPollsName(kotlin.text.StringsKt.trim(userId).toString()))
                .document(pollId)
                .delete();
    }

    /**
     * The Firestore data is written into the local tables on the io scheduler: savePolls runs
     * first, then saveStats from doOnSuccess, so stats are written only when all polls were saved.
     * Both success and failure end in reloadPolls on the main thread. The error is printed in
     * doOnError, and the empty error consumer keeps RxJava from treating it as unhandled.
     */
    private void syncPolls(ArrayList list) {
        this.getDisposables().add(Single.fromCallable(() -> {
                    this.savePolls(list);
                    return Unit.INSTANCE;
                }).doOnSuccess( (result) -> this.saveStats(list))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError( (error) -> {
                    error.printStackTrace();
                    reloadPolls(this);
                })
                .subscribe( (result) -> {
                    reloadPolls(this);
                }, (error) -> { }));
    }

    @Override
    public void confirmDelete(long pollId) {

        CompositeDisposable disposables = this.getDisposables();

        // The local row is removed first. The remote delete runs later, in map, only after that
        // removal succeeded and only when signed in.
        Single single = Single.fromCallable( () -> deleteLocalPoll(FirestorePollPresenter.this, pollId));

        Function1<Unit, Unit> uploadDeletion = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (FirestorePollPresenter.this.isLoggedIn()) {
                FirestorePollPresenter.this.deleteUserPoll(String.valueOf(pollId));
            }

            return Unit.INSTANCE;
        };

        disposables.add((Disposable)single
                .map(o -> mapToUnit(uploadDeletion, o))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // On failure the poll is loaded again through selectPoll, which adds it back to
                // the view and re-uploads it when signed in.
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showDeleteError();
                FirestorePollPresenter.this.selectPoll(pollId);
            }

            @Override
            public void onSuccess(Object t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // This presenter never removes the item from the view itself. The empty state
                // shows only if the view's count is already zero when the delete succeeds.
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
        // Login state is decided solely by whether getCurrentUser() is non-null.
        return this.firebaseAuth.getCurrentUser() != null;
    }

    @Override
    public String getUserId() {
        // This requires a signed-in user with an email; otherwise checkNotNull throws a
        // NullPointerException. The email is returned untrimmed, unlike the collection names built
        // in deleteUserPoll and savePollToFirestore.
        FirebaseUser user = this.firebaseAuth.getCurrentUser();
        String userId;
        if (user != null) {
            userId = user.getEmail();
        } else {
            userId = null;
        }

        Intrinsics.checkNotNull(userId);
        return userId;
    }

    @Override
    public void selectPoll(long pollId) {

        CompositeDisposable disposables = this.getDisposables();

        Function1<PollData, SingleSource> toSummary = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Single.fromCallable(() -> summaryFor(it, this));
        };

        Function1<PollSummary, PollSummary> uploadIfLoggedIn = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (isLoggedIn()) {
                persistPoll(FirestorePollPresenter.this, it);
            }

            return it;
        };

        // Follows the same steps as the local load, but for one poll: read by id, pair with stats,
        // upload when signed in, then addPoll on the main thread. A missing poll row reaches
        // onError, because fromCallable rejects null, and shows the load error.
        final Single pollSummary = this
                .observePollData(pollId)
                .flatMap(o -> mapToSingleSource(toSummary, o))
                .map(o -> mapToPollSummary(uploadIfLoggedIn, o))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        disposables.add((Disposable) pollSummary
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).showLoadError();
            }

                    public void showDetail(PollSummary data) {
                Intrinsics.checkNotNullParameter(data, "data");
                FirestorePollPresenter.getPresenterView(FirestorePollPresenter.this).addPoll(data);
            }

                    @Override
                    public void onSuccess(Object o) {
                        showDetail((PollSummary) o);
                    }
        }));
    }

    /**
     * Builds the summary from the poll and the stats rows found by its id. It runs inside
     * fromCallable, so it executes on the chain's io thread.
     */
    private static PollSummary summaryFor(PollData data, FirestorePollPresenter presenter) {
        Intrinsics.checkNotNullParameter(data, "$it");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return new PollSummary(data, getPollStatusDao(presenter).findByPollId(data.getId()));
    }

    public static PollStatsDao getPollStatusDao(FirestorePollPresenter presenter) {
        return presenter.pollStatusDao;
    }

    public static DashboardView getPresenterView(FirestorePollPresenter presenter) {
        return presenter.view;
    }

    /**
     * This always runs the local load and never the Firestore query, so syncPolls cannot loop back
     * into another remote read.
     */
    public static void reloadPolls(FirestorePollPresenter presenter) {
        presenter.loadPolls();
    }

    public static void persistPoll(FirestorePollPresenter presenter, PollSummary it) {
        presenter.savePollToFirestore(it);
    }

    public static void deleteUserPoll(FirestorePollPresenter presenter, String pollId) {
        presenter.deleteUserPoll(pollId);
    }

    private static Unit deleteLocalPoll(FirestorePollPresenter presenter, long pollId) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.dao.delete(pollId);
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Kotlin Function1 to an Rx mapping step by invoking it and casting the result. The
     * other mapTo helpers below follow the same pattern, and a wrong cast surfaces as a
     * ClassCastException in the stream's onError.
     */
    private static Unit mapToUnit(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Unit)function.invoke(p0);
    }

    private static SingleSource mapToSingleSource(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource)function.invoke(p0);
    }

    /**
     * Runs in Firestore's completion callback, and only a successful task continues. Each document
     * snapshot is converted with toObject into a PollSummary and appended. The list goes to
     * syncPolls even when it is empty, including when the result is null.
     */
    private static void onQueryComplete(FirestorePollPresenter presenter, ArrayList list, Task it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            Object result = it.getResult();
            Iterable documents = (Iterable)result;
            if (result != null) {
                Iterator iterator = documents.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    DocumentSnapshot document = (DocumentSnapshot)element;
                    PollSummary pollSummary = document.toObject(PollSummary.class);
                    list.add(pollSummary);
                }
            }

            presenter.syncPolls(list);
        }
    }

    /**
     * getAll is read on the io scheduler as the first step of the local load.
     */
    private static List fetchLocalPolls(FirestorePollPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.dao.getAll();
    }

    private static Iterable mapToIterable(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Iterable)function.invoke(p0);
    }

    private static ObservableSource mapToObservableSource(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (ObservableSource)function.invoke(p0);
    }

    private static PollSummary mapToPollSummary(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (PollSummary)function.invoke(p0);
    }

    // Stores the poll in the signed-in user's collection, keyed by the poll id.
    private void savePollToFirestore(PollSummary it) {
        FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
        String userId = null;
        if (firebaseUser != null) {
            userId = firebaseUser.getEmail();
        }

        // Being signed out or having no email throws a NullPointerException here, which fails the
        // stream that called this.
        Intrinsics.checkNotNull(userId);
        CollectionReference collection = this.firestore.collection(PollNames.instance.domainPollsName(kotlin.text.StringsKt.trim(userId).toString()));
        PollData pollData = it.getPollData();

        // The document id is the decimal poll id, so poll 42 becomes document "42". A summary with
        // no poll data gives String.valueOf(null), which is "null". set replaces any existing
        // document with that id.
        collection.document(String.valueOf(pollData != null ? Long.valueOf(pollData.getId()) : null)).set(it);
    }


    public FirestorePollPresenter(DashboardView view, PollDao dao, PollStatsDao pollstatusDao, FirebaseAuth firebaseAuth, FirebaseFirestore fireDb) {
        // The base class checks the poll DAO before the checks below run, and both DAOs end up
        // held both there and in this class's own fields.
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
