/*
 * Adds RxJava loading and paging to BaseListFragment. startLoading runs the subclass's loadResult
 * on the io scheduler, and handleResult replaces the rows with the first page. A scroll listener
 * calls loadMoreItems, which runs loadMoreItemsLogic and appends its page through handleNextItems.
 * Both paths store the next page in currentNextPage and share the isLoading flag, and all
 * subscriptions sit in one CompositeDisposable that a reload clears and onDestroy disposes.
 */
package free.tube.premium.videoder.fragments.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.util.Constants;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;

/**
 * A list filled from a ListInfo: loadResult gives the first page, loadMoreItemsLogic the page at
 * currentNextPage, which is asked for when the list is scrolled to its end.
 */
public abstract class BaseListInfoFragment<I extends ListInfo> extends BaseListFragment {

    protected int serviceId = Constants.YOUTUBE_SERVICE_ID;
    protected String url;
    protected String name;
    /**
     * Replaced by every result; once Page.isValid rejects it, scrolling to the end starts no
     * further fetch.
     */
    protected Page currentNextPage;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only changed on the main thread: it is set before a fetch and cleared in either callback,
     * which keeps the scroll listener from starting a second page request.
     */
    private boolean isLoading;

    protected abstract Single<I> loadResult(boolean forceLoad);

    protected abstract Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic();

    protected void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A false canScrollVertically(1) means the list is at its bottom; scrolls that
                // come while a load runs do nothing.
                if (!recyclerView.canScrollVertically(1) && !isLoading && Page.isValid(currentNextPage)) {
                    loadMoreItems();
                }
            }
        });
    }

    @Override
    public void startLoading(boolean forceLoad) {
        // A new load replaces one still running.
        disposables.clear();
        isLoading = true;
        showLoading();
        disposables.add(loadResult(forceLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isLoading = false;
                    handleResult(result);
                }, throwable -> {
                    isLoading = false;
                    showError(throwable);
                }));
    }

    private void loadMoreItems() {
        isLoading = true;
        disposables.add(loadMoreItemsLogic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isLoading = false;
                    handleNextItems(result);
                }, throwable -> {
                    isLoading = false;
                    showError(throwable);
                }));
    }

    public void handleResult(@NonNull I result) {
        hideLoading();
        // Reset from the new result, so paging after a reload continues from this result and not
        // the previous one.
        currentNextPage = result.getNextPage();
        // Clearing before adding makes a reload replace the rows rather than append to them.
        infoListAdapter.clearStreamItemList();
        infoListAdapter.addInfoItemList(result.getRelatedItems());
        if (infoListAdapter.getItemsList().isEmpty()) showEmptyState();
    }

    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        // Overwritten with each page's own next page; when it is no longer valid, the scroll
        // listener stops asking.
        currentNextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(result.getItems());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike clear, dispose also disposes anything added later, so no fetch can start after
        // the fragment is destroyed.
        disposables.dispose();
    }
}
