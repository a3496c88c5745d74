/*
 * Fills in the poll form activity and checks what it stores and returns. It covers a new poll
 * started from the dashboard FAB and an existing poll edited from its detail screen. chips renders
 * the flow layout's option chips as text, with + after each checked CheckBox and a comma after
 * every chip, so one string shows both order and checked state. After saving, the form's result
 * intent is handed back to the launching screen with receiveResult to check that the screen
 * refreshes.
 */
package com.app.poll.edit;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.poll.model.PollData;
import app.testing.AppTest;

import com.app.poll.R;
import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.EditScreen;
import com.app.poll.Views.FlowLayout;
import com.app.poll.Views.PollDetailScreen;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditScreenTest extends AppTest {
    private static String chips(Activity screen) {
        FlowLayout flow = screen.findViewById(R.id.flowLayout);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView chip = (TextView) flow.getChildAt(i);
            // The add-option chip is not a CheckBox, so it never gets a +; for example, Yes
            // checked and No unchecked give "Yes+,No,".
            s.append(chip.getText()).append(chip instanceof CheckBox && ((CheckBox) chip).isChecked() ? "+" : "").append(',');
        }
        return s.toString();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static PollData stored(long id) {
        return onBackground(() -> db().pollDao().findById(id));
    }

    @Test
    public void newPollFromTheDashboardIsStoredWithItsCheckedOptions() {
        DashboardScreen dashboard = launch(DashboardScreen.class, null);
        dashboard.findViewById(R.id.fab).performClick();
        Activity form = follow(dashboard);
        // A new poll starts with four suggested options, none checked, and the add-option chip
        // last.
        assertEquals("Yes,No,Maybe,Don't know,+ Add option,", chips(form));

        ((FlowLayout) form.findViewById(R.id.flowLayout)).getChildAt(0).performClick();
        // addButton reveals the form content that holds the option field.
        form.findViewById(R.id.addButton).performClick();
        assertTrue(form.findViewById(R.id.formContentLayout).isShown());
        type(form, R.id.questionInput, "Later");
        form.findViewById(R.id.addOptionButton).performClick();
        // The typed option is added checked after the add-option chip, and Yes stays checked from
        // the click above.
        assertEquals("Yes+,No,Maybe,Don't know,+ Add option,Later+,", chips(form));
        type(form, R.id.answerInput, "Lunch?");
        form.findViewById(R.id.saveButton).performClick();
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        long id = shadowOf(form).getResultIntent().getLongExtra(DashboardScreen.Companion.getExtraRecentId(), -1);
        assertEquals("Lunch?", stored(id).getQuestion());
        // Only checked chips are stored, in chip order, as a JSON array: Yes and Later, not No,
        // Maybe or Don't know.
        assertEquals("[\"Yes\",\"Later\"]", stored(id).getOptions());
        shadowOf(dashboard).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idle();
        assertEquals("Lunch?", ((TextView) dashboard.findViewById(R.id.pollquestion)).getText().toString());
    }

    @Test
    public void pollOpenedFromItsDetailIsUpdated() {
        long id = onBackground(() -> db().pollDao().insert(new PollData("Tea?", "[\"Yes\",\"No\"]", 1)));
        Activity detail = launch(PollDetailScreen.class,
                new Intent().putExtra(DashboardScreen.Companion.getExtraRecentId(), id));
        detail.findViewById(R.id.editButton).performClick();
        Activity form = follow(detail);
        assertEquals("Tea?", ((EditText) form.findViewById(R.id.answerInput)).getText().toString());
        // An existing poll's options come back checked, in stored order, ahead of the add-option
        // chip.
        assertEquals("Yes+,No+,+ Add option,", chips(form));

        ((FlowLayout) form.findViewById(R.id.flowLayout)).getChildAt(1).performClick();
        type(form, R.id.answerInput, "Coffee?");
        form.findViewById(R.id.saveButton).performClick();
        idle();

        assertEquals(id, shadowOf(form).getResultIntent().getLongExtra(DashboardScreen.Companion.getExtraRecentId(), -1));
        assertEquals("Coffee?", stored(id).getQuestion());
        // Unchecking No (child 1) leaves only Yes stored, and the same row id comes back rather
        // than a new one.
        assertEquals("[\"Yes\"]", stored(id).getOptions());
        shadowOf(detail).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idle();
        assertEquals("Coffee?", ((TextView) detail.findViewById(R.id.statusText)).getText().toString());
    }

    @Test
    public void emptyInputIsRefusedAndBackAfterAChangeReturnsOk() {
        // Launched without extras, the form starts empty.
        EditScreen form = launch(EditScreen.class, null);
        form.findViewById(R.id.addButton).performClick();
        // Adding an option while the field is empty only shows a toast.
        form.findViewById(R.id.addOptionButton).performClick();
        assertEquals("Type an option first", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.saveButton).performClick();
        assertEquals("A question is required", ((TextInputLayout) form.findViewById(R.id.answerLayout)).getError());
        type(form, R.id.answerInput, "Lunch?");
        form.findViewById(R.id.saveButton).performClick();
        idle();
        // With a question typed but no option checked, saving does not finish the form.
        assertTrue(!form.isFinishing());

        ((FlowLayout) form.findViewById(R.id.flowLayout)).getChildAt(0).performClick();
        // After a change, here checking the first chip, going back sets RESULT_OK.
        form.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
