/*
 * Shows the signed-in user's watched-stream statistics as a notification list, most recently
 * accessed first. startLoading queries HistoryRecordManager only when the user is logged in. The
 * subscriber from getHistoryObserver pulls one list at a time and hands each one to handleResult,
 * which filters the entries, sorts them and fills the adapter. Tapping an entry opens its detail
 * page and records a view, while the overflow action opens a dialog that can delete the entry's
 * history or ignore its channel. The database subscription is shared state: each new subscription
 * cancels the old one, and a reset or view destruction cancels it too.
 */
package free.tube.premium.videoder.fragments.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Stream;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.database.LocalItem;
import free.tube.premium.videoder.database.stream.StreamStatisticsEntry;
import free.tube.premium.videoder.dialogs.NotificationsMenuDialogFragment;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.local.BaseLocalListFragment;
import free.tube.premium.videoder.local.history.HistoryRecordManager;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.OnClickGesture;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class NotificationFragment extends BaseLocalListFragment<List<StreamStatisticsEntry>, Void>
        implements BackPressable {
    @BindView(R.id.default_toolbar) Toolbar toolbar;
    @BindView(R.id.sign_in_state_view) View signInStateView;
    /**
     * Current pull subscription to the statistics stream; it is replaced on each subscribe and
     * cancelled so that only one query feeds the list at a time.
     */
    private Subscription databaseSubscription;
    private HistoryRecordManager recordManager;
    /**
     * Set in onCreateView and released in onDestroyView; the bound toolbar and sign-in view are
     * null outside that span.
     */
    private Unbinder unbinder;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because startLoading and the item listeners use it; it is
        // cleared in onDestroy.
        recordManager = new HistoryRecordManager(activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Relies on ButterKnife.bind in onCreateView having already filled toolbar.
        activity.setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.notifications);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set here and again in handleResult, so it is restored whenever the fragment
        // resumes or new data arrives.
        toolbar.setTitle(R.string.notifications);
    }

    protected void initListeners() {
        super.initListeners();

        itemListAdapter.setSelectedListener(new OnClickGesture<LocalItem>(){
            @Override
            public void selected(LocalItem selectedItem) {
                // Other LocalItem types are ignored; only statistics entries carry the stream data
                // needed to open a detail page.
                if (selectedItem instanceof StreamStatisticsEntry) {
                    StreamStatisticsEntry item = (StreamStatisticsEntry) selectedItem;
                    StreamInfoItem infoItem = item.toStreamInfoItem();

                    NavigationHelper.openVideoDetailFragment(
                            NotificationFragment.this.activity,
                            getFM(),
                            infoItem.getServiceId(),
                            infoItem.getUrl(), infoItem.getName(),
                            null, false);

                    // The view is recorded after navigation, and onErrorComplete swallows its
                    // errors, so a failed write does not affect the opened page; the returned
                    // disposable is not kept.
                    recordManager.viewedStreamHistory(item.streamId, 1L)
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorComplete()
                            .subscribe();
                }
            }

            @Override
            public void more(LocalItem selectedItem, View view) {
                if (selectedItem instanceof StreamStatisticsEntry) {
                    StreamStatisticsEntry item = (StreamStatisticsEntry) selectedItem;
                    new NotificationsMenuDialogFragment(item.uploader, new NotificationsMenuDialogFragment.Listener() {
                        @Override
                        public void hideNotification() {
                            // Deletes the stream's history; the empty error callback drops any
                            // failure silently.
                            recordManager.deleteStreamHistory(item.streamId).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            }, throwable -> {});
                        }

                        @Override
                        public void turnOffNotificationFromChannel() {
                            // Stores the uploader id as an ignored channel; the entry itself stays
                            // in the list.
                            PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(item.uploaderId);
                        }
                    }).show(getFM(), "NotificationsMenuDialogFragment");

                }
            }
        });
    }

    @Override
    public void startLoading(boolean forceLoad) {
        super.startLoading(forceLoad);

        // When the user is signed out, no query runs and the sign-in view with its button is shown
        // instead.
        if(AppUtils.isLoggedIn()) {
            signInStateView.setVisibility(View.GONE);
            recordManager.getStreamStatistics()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getHistoryObserver());
        } else {
            signInStateView.setVisibility(View.VISIBLE);
        }
    }

    private Subscriber<List<StreamStatisticsEntry>> getHistoryObserver() {
        return new Subscriber<List<StreamStatisticsEntry>>() {
            @Override
            public void onSubscribe(Subscription s) {
                showLoading();

                // Cancelling the previous subscription keeps a restarted load from leaving two
                // queries delivering into the same adapter.
                if (databaseSubscription != null) databaseSubscription.cancel();
                databaseSubscription = s;
                // Requesting one item at a time means the source sends a new list only after
                // onNext has handled the previous one.
                databaseSubscription.request(1);
            }

            @Override
            public void onNext(List<StreamStatisticsEntry> streams) {
                handleResult(streams);
                // Asks for the next list only after this one is shown; the field is null once
                // onDestroyView has run.
                if (databaseSubscription != null) databaseSubscription.request(1);
            }

            @Override
            public void onError(Throwable exception) {
                // Delegates to the base fragment's error handling; under Reactive Streams rules no
                // further lists arrive after an error.
                NotificationFragment.this.onError(exception);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    public void handleResult(@NonNull List<StreamStatisticsEntry> result) {
        super.handleResult(result);
        toolbar.setTitle(R.string.notifications);
        // Returning early skips clearing and filling when the adapter is gone, although the title
        // has already been reset.
        if (itemListAdapter == null) return;
        itemListAdapter.clearStreamItemList();

        // Emptiness is checked after filtering, so a result holding only non-video entries shows
        // the empty state.
        List<StreamStatisticsEntry> items = processResult(result);
        if (items.isEmpty()) {
            // Hides the sign-in view so it does not overlap the empty state.
            signInStateView.setVisibility(View.GONE);
            showEmptyState();
            return;
        }

        itemListAdapter.addItems(items);
        hideLoading();
    }

    /**
     * Keeps only VIDEO_STREAM entries and sorts them by latestAccessDate in descending order. The
     * comparator compares right to left, so an entry accessed later sorts before one accessed
     * earlier.
     */
    protected List<StreamStatisticsEntry> processResult(List<StreamStatisticsEntry> results) {
        return Stream.of(results)
                .filter(stream -> stream.streamType == StreamType.VIDEO_STREAM)
                .sorted((left, right) -> right.latestAccessDate.compareTo(left.latestAccessDate))
                .toList();
    }

    protected void resetFragment() {
        super.resetFragment();
        // Cancels the subscription but keeps the reference, so a later onSubscribe cancels it
        // again; a repeated cancel has no further effect.
        if (databaseSubscription != null) databaseSubscription.cancel();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener, since its callbacks capture this fragment and its views.
        if (itemListAdapter != null) itemListAdapter.unsetSelectedListener();
        if (databaseSubscription != null) databaseSubscription.cancel();
        databaseSubscription = null;
        // Unbinding nulls toolbar and signInStateView, so the cancel above must come first to stop
        // further handleResult calls from touching them.
        unbinder.unbind();
    }

    public void onDestroy() {
        super.onDestroy();
        this.recordManager = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home pops the back stack, and super's result is still returned, so the item also
            // reaches the default handling.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        getFM().popBackStack();
        // Always reports the back press as consumed after popping, even when the back stack is
        // empty.
        return true;
    }

    @OnClick(R.id.button_sign_in)
    void onSignIn() {
        NavigationHelper.openLoginFragment(getFM());
    }
}
