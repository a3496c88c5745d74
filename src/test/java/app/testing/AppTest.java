package app.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.di.AppModule;

import com.app.poll.App;
import com.app.poll.Database.PollDataBase;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric: the database work runs on one background thread that idle()
 * waits for, timers run out at once on the calling thread, and what goes back to the main thread
 * runs when the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static ExecutorService background;

    @Before
    public void runBackgroundWorkOnOneThread() {
        background = Executors.newSingleThreadExecutor();
        Scheduler io = Schedulers.from(background);
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        background.shutdownNow();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /**
     * The app's database, opened as AppModule opens it.
     */
    protected static PollDataBase db() {
        return new AppModule(app()).createPollDatabase();
    }

    /**
     * Runs database work off the main thread, as Room wants, and returns its result.
     */
    protected static <T> T onBackground(Callable<T> work) {
        try {
            return background.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        for (int i = 0; i < 5; i++) {
            try {
                background.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The activity that the given one started last, launched.
     */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
