/*
 * Pager adapter with one page for each entry in mViewList; each page holds a locale list with a
 * letter sidebar. Page 0 shows sourceList and every other page shows translateList. Binding a page
 * creates a new SelectLocaleRecycleAdapter, keeps it in recycleAdapter0 or recycleAdapter1, hooks
 * the sidebar up to scroll it and forwards its clicks to the SelectLocalItemListener. The refresh
 * methods only notify inner adapters that already exist, so before any page is bound they do
 * nothing.
 */
package com.lanrabex.scantranslate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.widget.MyRecyclerView;
import com.lanrabex.scantranslate.widget.SideBar;

import java.util.List;

public class SelectLocalePageAdapter extends RecyclerView.Adapter<SelectLocalePageAdapter.PageViewHolder> {
    /**
     * Null until page 0 is bound, and replaced each time that page is bound again. recycleAdapter1
     * does the same for the other page.
     */
    private SelectLocaleRecycleAdapter recycleAdapter0;
    private SelectLocaleRecycleAdapter recycleAdapter1;
    /**
     * Only its size is read; it gives the page count. Each page inflates its own layout in
     * onCreateViewHolder.
     */
    List<View> mViewList;
    SelectLocalItemListener localClickListener;
    List<LocaleBean> sourceList, translateList;

    public SelectLocalePageAdapter(List<View> viewList, List<LocaleBean> sourceList, List<LocaleBean> translateList, SelectLocalItemListener localClickListener) {
        mViewList = viewList;
        this.sourceList = sourceList;
        this.translateList = translateList;
        this.localClickListener = localClickListener;
    }

    @Override
    public int getItemCount() {
        return mViewList.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        MyRecyclerView recyclerView;
        SideBar sideBar;
        public PageViewHolder(View v) {
            super(v);
            this.recyclerView = v.findViewById(R.id.locale_recycle);
            this.sideBar = v.findViewById(R.id.sidebar);
        }
    }

    public void refreshAll() {
        if (recycleAdapter0 !=null)
            recycleAdapter0.notifyDataSetChanged();
        if (recycleAdapter1 !=null)
            recycleAdapter1.notifyDataSetChanged();
    }

    /**
     * Notifies the same position in both lists, because the caller does not say which page
     * changed.
     */
    public void refreshItem(int position) {
        if (recycleAdapter0 !=null)
            recycleAdapter0.notifyItemChanged(position);
        if (recycleAdapter1 !=null)
            recycleAdapter1.notifyItemChanged(position);
    }

    /**
     * Page 0 redraws the source list, and any other page number redraws the translate list.
     */
    public void setDataList(List<LocaleBean> list, int page) {
        if (page==0) {
            if (recycleAdapter0 != null)
                recycleAdapter0.notifyDataSetChanged();
        } else {
            if (recycleAdapter1 != null)
                recycleAdapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(PageViewHolder pageViewHolder, int page) {
        if (page==0) {
            // The lambda reads recycleAdapter0 when the touch happens, so it always uses the
            // adapter from the latest bind. A result of -1 means no row starts with that letter,
            // and no scroll happens; offset 0 puts the matched row at the top.
            pageViewHolder.sideBar.setOnTouchingLetterChangedListener(s -> {
                int positionForSection = recycleAdapter0.getPositionForSection(s.charAt(0));
                if (positionForSection != -1) {
                    ((LinearLayoutManager) pageViewHolder.recyclerView.getLayoutManager()).scrollToPositionWithOffset(positionForSection, 0);
                }
            });
            // A new adapter on every bind, so the old one's listeners go with it.
            recycleAdapter0 = new SelectLocaleRecycleAdapter(R.layout.item_select_locale, sourceList);
            pageViewHolder.recyclerView.setAdapter(recycleAdapter0);
            recycleAdapter0.setLocalClickListener((position, localeBean) -> {
                if (localClickListener!=null) {
                    localClickListener.onClickItem(position, localeBean);
                }
            });
            // Without registering this child id, the child click listener below would never fire
            // for the status icon.
            recycleAdapter0.addChildClickViewIds(R.id.local_state);
            recycleAdapter0.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.local_state) {
                    if (localClickListener != null)
                        localClickListener.localChildClick(position, sourceList.get(position), 0);
                }
            });
        } else {
            // Mirrors page 0 for any page index other than 0, using translateList and
            // recycleAdapter1.
            pageViewHolder.sideBar.setOnTouchingLetterChangedListener(s -> {
                int positionForSection = recycleAdapter1.getPositionForSection(s.charAt(0));
                if (positionForSection != -1) {
                    ((LinearLayoutManager) pageViewHolder.recyclerView.getLayoutManager()).scrollToPositionWithOffset(positionForSection, 0);
                }
            });
            recycleAdapter1 = new SelectLocaleRecycleAdapter(R.layout.item_select_locale, translateList);
            pageViewHolder.recyclerView.setAdapter(recycleAdapter1);
            recycleAdapter1.addChildClickViewIds(R.id.local_state);
            recycleAdapter1.setLocalClickListener((position, localeBean) -> {
                if (localClickListener!=null) {
                    localClickListener.onClickItem(position, localeBean);
                }
            });
            recycleAdapter1.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                if (view.getId() == R.id.local_state) {
                    if (localClickListener != null)
                        localClickListener.localChildClick(position, translateList.get(position), 1);
                }
            });
        }
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching the page to the RecyclerView itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_recycle, viewGroup, false);
        return new PageViewHolder(view);
    }
}
