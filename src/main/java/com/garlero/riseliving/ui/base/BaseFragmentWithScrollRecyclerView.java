package com.garlero.riseliving.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;

/**
 * A fragment listing pages of rows: its layout's rvData shows recyclerViewAdapter, scrolling to
 * the end loads the next page (numberOfPages) until the last page, and swipeContainer reloads
 * from the first page. Subclasses give the layout manager, the adapter and the page loading.
 */
public abstract class BaseFragmentWithScrollRecyclerView extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    /** Rows asked for per page. */
    public int recyclerViewPageSize = 10;

    /** The page the next load asks for; 1 is the first. */
    public int numberOfPages = 1;

    /** Set when the last page has arrived: no more pages are asked for. */
    public boolean lastPage = false;

    /** Set while a pull-to-refresh reload runs. */
    public boolean isRefreshing = false;

    public RecyclerView.Adapter<?> recyclerViewAdapter;

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public SwipeRefreshLayout swipeContainer;

    @Nullable
    public View shimmerViewContainer;

    private final RecyclerView.OnScrollListener loadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            if (dy <= 0 || lastPage || view.canScrollVertically(1)) {
                return;
            }
            if (getDataListSize() > 0 && !isLoadMoreInProgress()) {
                addLoaderInList();
                numberOfPages++;
                getListData(numberOfPages);
            }
        }
    };

    // region what subclasses give

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /** Loads page pageNumber (1 for the first). */
    public abstract void getListData(int pageNumber);

    /** Creates recyclerViewAdapter. */
    public abstract void initAdapter();

    /** True while the loader row of a next page is shown. */
    public abstract boolean isLoadMoreInProgress();

    public abstract int getDataListSize();

    /** Adds the loader row at the end of the list before a next page is asked for. */
    public void addLoaderInList() {
    }

    /** True for lists that reload whenever they are shown again. */
    public boolean isContentLoadAlwaysNeeded() {
        return false;
    }

    // endregion

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rvData);
        swipeContainer = view.findViewById(R.id.swipeContainer);
        shimmerViewContainer = view.findViewById(R.id.shimmerViewContainer);
        initAdapter();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(getLayoutManager());
            if (recyclerViewAdapter != null) {
                recyclerView.setAdapter(recyclerViewAdapter);
            }
            recyclerView.addOnScrollListener(loadMoreListener);
        }
        if (swipeContainer != null) {
            swipeContainer.setOnRefreshListener(this);
        }
        resetPagination();
        onContentLoadStart();
    }

    @Override
    public void onDestroyView() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        recyclerView = null;
        swipeContainer = null;
        shimmerViewContainer = null;
        super.onDestroyView();
    }

    /** Loads the page numberOfPages when there is a connection; otherwise ends the loading. */
    @Override
    public void onContentLoadStart() {
        if (checkConnection(getContext())) {
            getListData(numberOfPages);
        } else {
            onContentLoadEnd();
            displayError(getContext() != null ? getString(R.string.common_enable_internet) : null);
        }
    }

    /** Hides the shimmer and the refresh spinner. */
    @Override
    public void onContentLoadEnd() {
        stopRefresh();
        if (shimmerViewContainer != null) {
            shimmerViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        resetPagination();
        onContentLoadStart();
    }

    @Override
    public void onForegroundReappear() {
        super.onForegroundReappear();
        if (isContentLoadAlwaysNeeded() && getView() != null) {
            resetPagination();
            onContentLoadStart();
        }
    }

    /** Paging state of lists whose server reports its pages: the page count and item count seen, and a pull-to-refresh in flight. */
    public int totalPages = 0;

    public int totalCount = 0;

    public boolean isRefreshDataLoading = false;

    /** The content has ended loading (the same as onContentLoadEnd). */
    public void endContent() {
        onContentLoadEnd();
    }

    /** More pages load on scroll only while allowed. */
    public void loadMoreAllow(boolean isAllowed) {
        lastPage = !isAllowed;
    }

    /** An 8dp space under each row of the list. */
    public void setSpaceItemDecoration() {
        if (recyclerView == null) {
            return;
        }
        final int space = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
    }

    /** Shows the loading placeholder until the content has loaded. */
    public void showShimmerEffect() {
        if (shimmerViewContainer != null) {
            shimmerViewContainer.setVisibility(View.VISIBLE);
        }
    }

    /** Loads the list again from its first page. */
    public void refreshData() {
        resetPagination();
        onContentLoadStart();
    }

    /** Back to the first page and the top of the list, before the tab's content loads again. */
    @Override
    public void onTabReselected() {
        resetPagination();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    // region pagination

    public void resetPagination() {
        numberOfPages = 1;
        lastPage = false;
    }

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public RecyclerView.Adapter<?> getRecyclerViewAdapter() {
        return recyclerViewAdapter;
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerViewAdapter = adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** Creates the adapter again and puts it on the list. */
    public void resetRecyclerViewAdapter() {
        initAdapter();
        if (recyclerView != null) {
            recyclerView.setAdapter(recyclerViewAdapter);
        }
    }

    public void resetLayoutManager() {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(getLayoutManager());
        }
    }

    /** The first page has arrived: the list is redrawn and the loading ends. */
    public void updateOnFirstPageLoad() {
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
        onContentLoadEnd();
    }

    /** A request finished, however it ended. */
    public void onRequestCompleted() {
        isRefreshing = false;
        onContentLoadEnd();
    }

    // endregion

    // region refresh

    public void startSwipeRefresh() {
        isRefreshing = true;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
    }

    public void stopRefresh() {
        isRefreshing = false;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    public void cancelSwipeRefresh() {
        stopRefresh();
    }

    public boolean isSwipeRefreshStarted() {
        return swipeContainer != null && swipeContainer.isRefreshing();
    }

    // endregion
}
