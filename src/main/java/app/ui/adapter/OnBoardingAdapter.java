/*
 * Supplies the onboarding pager with one fragment per row of PAGES. A row's title and text string
 * ids travel to a Page through its argument bundle, and Page reads them back when its view is
 * created.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.poll.R;

/**
 * The onboarding pages: each one a title and a line of text.
 */
public final class OnBoardingAdapter extends FragmentPagerAdapter {
    /**
     * Each row is {title id, text id}: Page reads index 0 as the title and index 1 as the text,
     * and the number of rows is the page count.
     */
    private static final int[][] PAGES = {
            {R.string.onboarding_title_1, R.string.onboarding_text_1},
            {R.string.onboarding_title_2, R.string.onboarding_text_2},
            {R.string.onboarding_title_3, R.string.onboarding_text_3}};

    public OnBoardingAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; pages kept beside it stop at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Passed through the arguments rather than a field so the ids survive when the framework
        // recreates the fragment. A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        args.putIntArray(Page.TEXTS, PAGES[position]);
        Page page = new Page();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    public static final class Page extends Fragment {
        static final String TEXTS = "TEXTS";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.onboarding_page, container, false);
            int[] texts = requireArguments().getIntArray(TEXTS);
            ((TextView) view.findViewById(R.id.pageTitle)).setText(texts[0]);
            ((TextView) view.findViewById(R.id.pageText)).setText(texts[1]);
            return view;
        }
    }
}
