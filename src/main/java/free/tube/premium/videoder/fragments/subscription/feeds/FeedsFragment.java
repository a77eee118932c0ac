/*
 * Shows the channels the signed-in account subscribes to, or a sign-in prompt when signed out.
 * initViews checks AppUtils.isLoggedIn once, shows one of the two views, and requests the
 * subscriptions only when signed in. The response fills a SubscriptionsAdapter. The adapter
 * reports row taps back through onChannelClicked, which opens the channel.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.models.request.subscriptions.SubscriptionsRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.NavigationHelper;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

/**
 * The channels the signed-in account subscribes to, or a sign-in prompt when signed out.
 */
public class FeedsFragment extends BaseFragment implements SubscriptionsAdapter.Listener {

    private View signInStateView;
    private View signInButton;
    private RecyclerView itemsList;
    private SubscriptionsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feeds, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        toolbar.setTitle(R.string.tab_subscriptions);
        signInStateView = rootView.findViewById(R.id.sign_in_state_view);
        signInButton = rootView.findViewById(R.id.button_sign_in);
        itemsList = rootView.findViewById(R.id.items_list);

        // The adapter starts empty and is attached before any request, so the list shows no rows
        // until a response arrives.
        adapter = new SubscriptionsAdapter(this);
        itemsList.setAdapter(adapter);

        if (AppUtils.isLoggedIn()) {
            signInStateView.setVisibility(View.GONE);
            itemsList.setVisibility(View.VISIBLE);
            // Signed out, no request is made. The sign-in state is checked only here, when the
            // views are set up.
            getSubscriptions();
        } else {
            signInStateView.setVisibility(View.VISIBLE);
            itemsList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        signInButton.setOnClickListener(view -> NavigationHelper.openPreLoginFragment(getFM()));
    }

    private void getSubscriptions() {
        Retrofit2.restApi().subscriptions(new SubscriptionsRequest())
                .compose(Retrofit2.applySchedulers())
                .subscribe(response -> {
                    // A null response or a null channel list leaves the list as it was. Errors are
                    // only printed, so after a failed request the list stays empty.
                    if (response != null && response.getSubscribedChannels() != null) {
                        adapter.setItems(response.getSubscribedChannels());
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onChannelClicked(ChannelInfoItem item) {
        // Opens the channel with the service id, URL and name of the tapped item.
        NavigationHelper.openChannelFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
    }
}
