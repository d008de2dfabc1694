/*
 * Home screen hosting three pages in one container. It switches between them by show and hide
 * rather than replace, so each page keeps its views and state. mTabs and mPages share indexes: tab
 * i shows page i and becomes the only selected tab. The collection button opens a separate screen
 * instead of a page.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cszy.qkys.uhgd.R;

import flc.ast.activity.CollectionActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CardFragment;
import flc.ast.fragment.FilmSeriesFragment;
import flc.ast.fragment.PlayerFragment;

/**
 * 首页: the card, film-series and player pages, and the way to the collection.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Indexed like mTabs; filled in initView and never null after it.
     */
    private final Fragment[] mPages = new Fragment[3];
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvHomeCard, mDataBinding.tvHomeSeries, mDataBinding.tvHomePlayer};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHomeCollection.setOnClickListener(this);
        // Pages kept by the fragment manager after a restart are taken again, not added twice.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fresh instances are built every time, but each is used only where no page with that tag
        // survived.
        Fragment[] created = {new CardFragment(), new FilmSeriesFragment(), new PlayerFragment()};
        for (int i = 0; i < mPages.length; i++) {
            // The tags page0, page1 and page2 tie a restored fragment back to its slot.
            mPages[i] = manager.findFragmentByTag("page" + i);
            if (mPages[i] == null) {
                mPages[i] = created[i];
                transaction.add(R.id.flHomeContainer, mPages[i], "page" + i);
            }
        }
        // commitNow attaches the pages right away, so showPage below can show and hide them.
        transaction.commitNow();
        // The screen always opens on the card page, even after a restart.
        showPage(0);
    }

    @Override
    public void initData() {
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setSelected(i == index);
        }
        // Unlike the commitNow above, this is queued, so each tab click queues its own
        // transaction.
        transaction.commit();
    }

    @Override
    public void onClickCallback(View view) {
        // Checked first; the collection button is not in mTabs.
        if (view.getId() == R.id.tvHomeCollection) {
            startActivity(CollectionActivity.class);
            return;
        }
        // Matches the clicked view by identity; a view that is not a tab does nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                showPage(i);
            }
        }
    }
}
