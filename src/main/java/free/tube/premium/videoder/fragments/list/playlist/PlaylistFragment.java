/*
 * Shows one playlist's items under its own toolbar, fetched through ExtractorHelper for the
 * service id and URL given to getInstance. initViews makes that toolbar the activity's action bar
 * with an up arrow and shows the name passed in. Once the first page arrives, handleResult shows
 * the name the extractor returned instead. The up arrow and the back key both pop the fragment
 * manager's back stack.
 */
package free.tube.premium.videoder.fragments.list.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;

/**
 * The videos of one playlist under a toolbar that shows the playlist's name.
 */
public class PlaylistFragment extends BaseListInfoFragment<PlaylistInfo> implements BackPressable {

    private Toolbar toolbar;

    public static PlaylistFragment getInstance(int serviceId, String url, String name) {
        PlaylistFragment instance = new PlaylistFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_playlist, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        toolbar = rootView.findViewById(R.id.default_toolbar);
        // Installed as the support action bar so that the up arrow appears; initListeners handles
        // the click on it.
        activity.getDelegate().setSupportActionBar(toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Shows the name from getInstance until the loaded playlist supplies its own.
        toolbar.setTitle(name);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected Single<PlaylistInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getPlaylistInfo(serviceId, url, forceLoad);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMorePlaylistItems(serviceId, url, currentNextPage);
    }

    @Override
    public void handleResult(@NonNull PlaylistInfo result) {
        super.handleResult(result);
        // Stored as well as shown, so a rebuilt view's initViews uses the loaded name.
        name = result.getName();
        toolbar.setTitle(name);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the press as handled, so no further back handling runs.
        getFM().popBackStack();
        return true;
    }
}
