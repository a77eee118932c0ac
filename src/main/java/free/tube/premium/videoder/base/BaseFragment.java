package free.tube.premium.videoder.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Common parent of the app's screens. Once the view exists, saved state is restored first, then
 * initViews and initListeners run.
 */
public class BaseFragment extends Fragment {

    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
        initViews(view, savedInstanceState);
        initListeners();
    }

    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    protected void initViews(View rootView, Bundle savedInstanceState) {
    }

    protected void initListeners() {
    }

    public void setTitle(String title) {
        final ActionBar actionBar = activity != null ? activity.getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * The manager that holds the app's screens: the activity's, also for a page nested in
     * another screen.
     */
    protected FragmentManager getFM() {
        return getParentFragment() == null
                ? activity.getSupportFragmentManager()
                : getParentFragment().getParentFragmentManager();
    }
}
