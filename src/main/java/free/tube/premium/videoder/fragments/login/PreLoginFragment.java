/*
 * Shows the sign-in prompt screen with a titled toolbar. Its sign-in button pushes the login
 * screen. The toolbar's back arrow and the system back both pop the back stack. LoginFragment pops
 * this screen too when it is showing after a sign-in.
 */
package free.tube.premium.videoder.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.FragmentPreLoginBinding;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.util.NavigationHelper;

/**
 * Explains what signing in gives and opens the sign-in page from its button.
 */
public class PreLoginFragment extends BaseFragment implements BackPressable {

    private FragmentPreLoginBinding binding;
    private Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        // Found by id in the root view, not through the binding. It is kept in a field because
        // initListeners sets its navigation click.
        toolbar = rootView.findViewById(R.id.default_toolbar);
        toolbar.setTitle(R.string.sign_in);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.signIn.setOnClickListener(view -> NavigationHelper.openLoginFragment(getFM()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onBackPressed() {
        // The pop is asynchronous. Returning true reports that this screen handled back.
        getFM().popBackStack();
        return true;
    }
}
